/*
 * Hosts two bookmark pages under a tab strip: a products list and a post list built with
 * collection "1". initView adds one tab view per title, attaches the pages to the ViewPager2,
 * turns off swiping and links the tabs to the pager with ViewPager2Delegate. Tabs and pages pair
 * up by position, so the title list and the fragments list must stay in the same order. search
 * sends the keyword only to the posts page, so the products page is never filtered by it.
 */
package com.zaldeto.jyrs.section.my.fragment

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
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class BookmarkApplyFragment : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {
    /**
     * Held in a field so search reaches the same instance the pager shows.
     */
    private val issuesFragment = IssueForumApplyFragment("", false, collection = "1")

    /**
     * Page 0 is products and page 1 is posts, matching the tab titles below.
     */
    private val fragments = ArrayList<Fragment>().apply {
        add(BookmarkProductsFragment())
        add(issuesFragment)
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        ArrayList<String>().apply {
            add("仪器")
            add("帖子")
        }.forEachIndexed { index, name ->
            if (index == 0) {
                binding.dslTabLayout.addView(createTabView(0).apply {
                    findViewById<TextView>(R.id.tv_index).text = name
                })
            } else {
                binding.dslTabLayout.addView(createTabView(16).apply {
                    findViewById<TextView>(R.id.tv_index).text = name
                })
            }
        }
        binding.dslTabLayout.configTabLayoutConfig {
            onSelectViewChange = { _, _, _, _ -> }
        }
        binding.vp2.apply {
            offscreenPageLimit = 4
            adapter = ViewPager2Adapter(requireActivity(), fragments)
        }
        // Pages change only through the tab strip, never by swiping.
        binding.vp2.isUserInputEnabled = false
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * start is in dp and is converted by the dp extension, so 16 becomes 16dp in pixels. The cast
     * needs tv_index to sit inside a LinearLayout in item_tab_layout.
     */
    private fun createTabView(start: Int): View {
        val vItem = View.inflate(requireActivity(), R.layout.item_tab_layout, null)
        (vItem.findViewById<TextView>(R.id.tv_index).layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = start.dp
        }
        return vItem
    }

    /** Searches the collected posts by keyword, from the first page. */
    fun search(keyword: String) {
        issuesFragment.reloadWithKeyword(keyword, true)
    }
}
