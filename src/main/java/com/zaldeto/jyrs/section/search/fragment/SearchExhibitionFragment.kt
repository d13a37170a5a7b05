/*
 * Searches exhibition brands through ExhibitionHallCollectionViewModel and shows them in a linear
 * list, with load-more fetching further pages. The stored keyword is the link between calls.
 * search() saves it and, once the page is loaded, restarts from the first page. initData and
 * loadMore() both query with whatever keyword was last saved.
 */
package com.zaldeto.jyrs.section.search.fragment

import C2.SearchResultObserver

import F2.BrandsLoadMoreListener

import M2.BrandRows

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel

/**
 * 搜索展馆
 */
class SearchExhibitionFragment : BaseVMFragment<FragmentRecyclerViewBinding, ExhibitionHallCollectionViewModel>() {

    private var keyword = ""

    override fun createObserver() {

        mViewModel.brandSearchList.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 29)))
    }

    override fun initListener() {
    }


    override fun initView() {

        binding.smartRefreshLayout.setOnLoadMoreListener(BrandsLoadMoreListener(this, 10))

        binding.rvZone.apply {
            addItemDecoration(
                DefaultDecoration(context). apply {
                    setDivider(1)
                    // With both start and end hidden, dividers are drawn only between rows and
                    // never above the first row or below the last one.
                    startVisible = false
                    endVisible = false
                    setColor(ContextCompat.getColor(requireActivity(), R.color.gray))
                }
            )
        }.linear().setup(BrandRows(8))
    }

    override fun initData() {
        // If search() came before loading, the first query already uses that keyword; otherwise it
        // sends an empty searchValue.
        mViewModel.searchBrands(mapOf("searchValue" to keyword))
    }


    /** 按关键字重新搜索(从第一页开始)；页面还没加载时只记下关键字，首次加载时使用 */
    fun search(content: String) {
        keyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.searchBrands(mapOf("searchValue" to content))
        }
    }

    /** 下一页(当前关键字) */
    fun loadMore() {
        // There is no index reset, so the view model's own index decides the page that is
        // appended.
        mViewModel.searchBrands(mapOf("searchValue" to keyword))
    }
}
