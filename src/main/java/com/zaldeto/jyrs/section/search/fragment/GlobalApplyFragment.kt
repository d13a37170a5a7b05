/*
 * Hosts a two-tab search result screen, posts then products, where a tab strip drives a ViewPager2
 * with swiping turned off, so page changes come only from tab taps relayed by ViewPager2Delegate.
 * Both child pages are built once, together with this fragment. The same instances go to the pager
 * adapter and to search(), which forwards one keyword to both.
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

class GlobalApplyFragment : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {

    private val productsFragment = SearchProductsFragment()
    private val forumFragment = SearchIssueForumApplyFragment()

    /**
     * Order must match the titles in initView: index 0 is the forum page under the first title,
     * and index 1 is the products page.
     */
    private val fragments = arrayListOf<Fragment>(forumFragment, productsFragment)

    override fun initView() {
        val tabsTitle = arrayListOf("帖子", "产品")
        tabsTitle.forEachIndexed { index, s ->
            binding.dslTabLayout.apply {
                // Only the first tab has no left margin; the second is spaced 16 dp from the
                // first.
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
        binding.vp2.apply {
            // Four is more than the two pages present, so both pages stay attached once created
            // instead of being released when they are off screen.
            offscreenPageLimit = 4
            adapter = ViewPager2Adapter(requireActivity(), fragments)
            isUserInputEnabled = false
            ViewPager2Delegate.install(this, binding.dslTabLayout)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        }

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun createObserver() {
    }

    private fun createTabView(marginStart: Int): View {
        return View.inflate(requireActivity(), R.layout.item_forum_tab, null).apply {
            findViewById<TextView>(R.id.f_txt_1).apply {
                (layoutParams as LinearLayout.LayoutParams).leftMargin = marginStart.dp
            }
        }
    }


    /** 帖子和产品两个子页按关键字搜索 */
    fun search(content: String) {
        forumFragment.search(content)
        productsFragment.search(content)
    }
}
