/*
 * Hosts the exhibition-hall search with two tabs, products and brands, over a ViewPager2 that
 * ignores swipes and follows the tab strip through ViewPager2Delegate. The tab titles and the
 * fragment list share one order, so tab index equals page index. search() hands the same keyword
 * to both child pages.
 */
package com.zaldeto.jyrs.section.search.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.databinding.FragmentTabRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class GlobalExhibitionHallFragment(type: Int = 0) : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {
    private val apparatusFragment by lazy { SearchApparatusProblemProductProductsFragment() }
    private val exhibitionFragment by lazy { SearchExhibitionFragment() }
    /**
     * Building this list reads both lazy properties, so both child pages are created when this
     * fragment is constructed rather than on first use; index 0 is the products page under the
     * first title.
     */
    private val fragments = arrayListOf<Fragment>(apparatusFragment, exhibitionFragment)
    override fun initView() {
        val tabsTitle = arrayListOf("产品", "品牌")
        tabsTitle.forEachIndexed { index, s ->
            binding.dslTabLayout.apply {
                if (index == 0) {
                    addView(createTabView(0).apply {
                        findViewById<TextView>(R.id.f_txt_1).text = s
                    })
                } else {
                    addView(createTabView(16).apply {
                        findViewById<TextView>(R.id.f_txt_1).text = s
                    })
                }
            }
        }
        binding.dslTabLayout.configTabLayoutConfig {
            onSelectViewChange = { _, _, _, _ -> }
        }
        // No offscreenPageLimit is set here, so the pager keeps its default page retention, unlike
        // the other search screens that set it explicitly.
        binding.vp2.adapter = ViewPager2Adapter(requireActivity(), fragments)
        binding.vp2.isUserInputEnabled = false
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun createObserver() {
    }


    /**
     * Inflates one tab item without a parent and sets the left margin of its text view; the cast
     * requires that text view to sit directly inside a LinearLayout.
     */
    private fun createTabView(marginStart: Int): View {
        return View.inflate(requireActivity(), R.layout.item_forum_tab, null).apply {
            findViewById<TextView>(R.id.f_txt_1).apply {
                (layoutParams as LinearLayout.LayoutParams).leftMargin = marginStart.dp
            }
        }
    }

    /** 产品和品牌两个子页按关键字搜索 */
    fun search(content: String) {
        apparatusFragment.search(content)
        exhibitionFragment.search(content)
    }
}
