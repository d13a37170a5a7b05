/*
 * Shows three encyclopedia search pages (guide, clinical significance and provincial fees) behind
 * a tab strip and a non-swipeable ViewPager2, linked by ViewPager2Delegate. The isTab flag is
 * passed unchanged to each child page when it is constructed. search() first stores the keyword on
 * every child and only then re-runs initData on the children that are BaseFragment instances and
 * report isLoaded(), so the new key is in place before any reload.
 */
package com.zaldeto.jyrs.section.search.fragment

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.databinding.FragmentTabRecyclerViewBinding
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.my.fragment.SearchGuideFragment
import com.zaldeto.jyrs.section.my.fragment.SearchProvincialFeesFragment
import com.zaldeto.jyrs.section.my.fragment.SearchSignificanceFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class GlobalEncyclopediaFragment(isTab: Boolean = false) : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {
    private val significanceFragment = SearchSignificanceFragment(isTab)
    private val guideFragment = SearchGuideFragment(isTab)
    private val provincialFeesFragment = SearchProvincialFeesFragment(isTab)
    /**
     * Tab order comes from this list, not from the field order above: guide is page 0 under the
     * first title, then significance, then fees.
     */
    private val fragments = arrayListOf<Fragment>(guideFragment, significanceFragment, provincialFeesFragment)

    override fun initView() {
        val tabsTitle = arrayListOf("指南", "临床意义", "各省收费")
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
        binding.vp2.apply {
            // The cast only succeeds if the pager's parent gives it MarginLayoutParams; otherwise
            // it throws ClassCastException. Assigning the params back makes the view lay out again
            // with the new margins.
            layoutParams = layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // 16 dip is converted to pixels and truncated, so at density 3.0 it becomes 48 px,
                // applied to the left and right sides only.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    this@GlobalEncyclopediaFragment.resources.displayMetrics
                ).toInt()
                setMargins(margin, 0, margin, 0)
            }
        }
        binding.vp2.apply {
            // Keeps one page on each side of the current one. From the guide page the significance
            // page is built as well, while the fees page waits until its neighbour is selected.
            offscreenPageLimit = 1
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

    /** 三个子页都记下关键字；已经加载过的子页立即按新关键字重新加载 */
    fun search(content: String) {
        guideFragment.searchKeyword = content
        significanceFragment.searchKey = content
        provincialFeesFragment.searchKey = content
        fragments.filterIsInstance<BaseFragment<*>>().filter { it.isLoaded() }.forEach { it.initData() }
    }
}
