/*
 * Shows two ExhibitionSearchFragment pages under a tab strip. The pages differ only by the int
 * "type" (0 or 1) stored in their arguments Bundle. initView adds one tab per title, with 16dp
 * spacing after the first tab, then attaches the pages to the ViewPager2, turns off swiping and
 * links the tabs to the pager with ViewPager2Delegate. Unlike the other bookmark hosts, it sets no
 * offscreenPageLimit and exposes no search method.
 */
package com.zaldeto.jyrs.section.my.fragment

import android.os.Bundle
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
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class BookmarkExhibitionHallFragment(loadAll: Int = 0) : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {
    private val fragments = ArrayList<Fragment>().apply {
        // The type travels in the arguments Bundle, which the system hands back when it recreates
        // the page. The first page gets type 0.
        add(ExhibitionSearchFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type",0)
            arguments = bundle
        })
        add(ExhibitionSearchFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type",1)
            arguments = bundle
        })
    }
    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // The first title pairs with the type 0 page and the second with the type 1 page, since
        // tabs and pages match by position.
        ArrayList<String>().apply {
            add("产品")
            add("品牌")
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
        // No offscreenPageLimit is set here, so ViewPager2 keeps its default page retention.
        binding.vp2.apply {
            adapter = ViewPager2Adapter(requireActivity(), fragments)
        }
        // Pages change only when a tab is tapped, never by swiping.
        binding.vp2.isUserInputEnabled = false
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Inflated without a parent, so the tab layout that receives it supplies the outer layout
     * params. The left margin on tv_index is start dp converted to pixels.
     */
    private fun createTabView(start: Int): View {
        val vItem = View.inflate(requireActivity(), R.layout.item_tab_layout, null)
        (vItem.findViewById<TextView>(R.id.tv_index).layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = start.dp
        }
        return vItem
    }
}
