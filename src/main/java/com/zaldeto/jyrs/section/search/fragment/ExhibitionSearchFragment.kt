/*
 * Lists collected products or collected brands in a paged list with pull-to-refresh and load-more.
 * The "type" argument picks which: 0 gives products and any other value gives brands. initView
 * reads the type, sets up spaced rows whose layout depends on it, and makes refresh reset the view
 * model's index before loading. initData asks for the matching collection with an empty parameter
 * map. Both result streams go to finishRefreshOrLoadMore with the list and the total.
 */
package com.zaldeto.jyrs.section.search.fragment

import extensions.finishRefreshOrLoadMore
import com.zaldeto.jyrs.section.search.showroomProductRows
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.annotaion.DividerOrientation
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import com.zaldeto.jyrs.common.ext.dp
import java.util.LinkedHashMap

class ExhibitionSearchFragment :
    BaseVMFragment<FragmentRecyclerViewBinding, ExhibitionHallCollectionViewModel>() {
    /**
     * It is 0 (products) when the "type" argument is missing. It is set in initView, so initData
     * depends on initView having run first.
     */
    var searchType = 0
    override fun initView() {
        searchType = arguments?.getInt("type") ?: 0
        binding.rvZone.dividerSpace(7.0f.dp, DividerOrientation.HORIZONTAL)
            .linear()
            .setup {
                showroomProductRows(brands = searchType != 0)
            }
        // Refresh starts again from the first page; load-more runs initData for the next page.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            initData()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            initData()
        }
    }

    override fun initData() {
        if (searchType == 0) {
            mViewModel.loadCollectedProducts(LinkedHashMap())
        } else {
            mViewModel.loadCollectedBrands(LinkedHashMap())
        }
    }

    override fun initListener() {
    }

    override fun createObserver() {
        mViewModel.collectedBrands.observe(viewLifecycleOwner) { result ->
            binding.smartRefreshLayout.finishRefreshOrLoadMore(result, binding.rvZone ,result.total)
        }

        mViewModel.collectedProducts.observe(viewLifecycleOwner) { result ->
            binding.smartRefreshLayout.finishRefreshOrLoadMore(result, binding.rvZone ,result.total)
        }
    }
}
