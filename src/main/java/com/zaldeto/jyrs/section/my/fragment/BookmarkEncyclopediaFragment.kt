/*
 * Shows three bookmarked lists (guide, provincial fees and significance) as pager pages under a
 * tab strip, and passes loadAll to each page's constructor. initView builds the tabs, gives the
 * pager 16dp side margins, attaches the pages, turns off swiping and links the tabs to the pager.
 * search sends one keyword to all three pages, each by a different route. The guide page gets it
 * through a view model method, and the other two get it through top-level coroutine functions
 * launched in that page's viewModelScope.
 */
package com.zaldeto.jyrs.section.my.fragment

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.my.coroutine.getCollectionToll
import app.my.coroutine.getCollectionSignificance
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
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

class BookmarkEncyclopediaFragment(loadAll: Boolean = false) : BaseVMFragment<FragmentTabRecyclerViewBinding, SearchViewModel>() {
    /**
     * The pages are fields so search can reach them. The fragments list order (guide, fees,
     * significance) differs from the field order here, and it is the list order that must match
     * the tab titles.
     */
    private val significanceFragment = SearchSignificanceFragment(loadAll)
    private val guideFragment = SearchGuideFragment(loadAll)
    private val provincialFeesFragment = SearchProvincialFeesFragment(loadAll)
    private val fragments = ArrayList<Fragment>().apply {
        add(guideFragment)
        add(provincialFeesFragment)
        add(significanceFragment)
    }
    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

        // The titles follow the fragments list order, so tab n selects page n.
        ArrayList<String>().apply {
            add("指南")
            add("各省收费")
            add("临床检验手册")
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


        // 计算新的边距
        val newMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        // 设置ViewPager的边距
        val layoutParams = binding.vp2.layoutParams as ViewGroup.MarginLayoutParams
        // TypedValue turns 16dp into pixels, so at density 2.0 each side gets 32px. Top and bottom
        // are set to 0, which replaces any vertical margins from the layout.
        layoutParams.setMargins(newMargin, 0, newMargin, 0)
        // The params are assigned back so the view requests a new layout with the changed margins.
        binding.vp2.layoutParams = layoutParams
        binding.vp2.apply {
            // With only three pages, a limit of 4 keeps every page nearby once created, so the
            // pages search writes to are not dropped when off screen.
            offscreenPageLimit = 4
            adapter = ViewPager2Adapter(requireActivity(), fragments)
        }
        binding.vp2.isUserInputEnabled = false
        ViewPager2Delegate.install(binding.vp2, binding.dslTabLayout)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    private fun createTabView(start: Int): View {
        val vItem = View.inflate(requireActivity(), R.layout.item_tab_layout, null)
        (vItem.findViewById<TextView>(R.id.tv_index).layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = start.dp
        }
        return vItem
    }

    /** Searches the three collected lists by keyword (sent as searchKey). */
    fun search(keyword: String) {
        // Only the significance page keeps the keyword in a field. The other two pages get it only
        // inside this call's request map.
        significanceFragment.searchKey = keyword
        guideFragment.mViewModel.getCollectionGuidePost(mutableMapOf("searchKey" to keyword))
        // Each launch runs in the target page's own viewModelScope, so search returns at once
        // without waiting, and the work stops if that view model is cleared.
        significanceFragment.mViewModel.viewModelScope.launch {
            getCollectionSignificance(significanceFragment.mViewModel, false, mutableMapOf("searchKey" to keyword))
        }
        provincialFeesFragment.mViewModel.viewModelScope.launch {
            getCollectionToll(provincialFeesFragment.mViewModel, false, mutableMapOf("searchKey" to keyword))
        }
    }
}
