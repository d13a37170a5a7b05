/*
 * Searches bookmarked products through BookmarkProductsViewModel.applyList and pages through the
 * results with the refresh layout's load-more. initData requests nothing, so results appear only
 * after search() runs on a loaded page. Before that point, search() just stores the keyword, which
 * loadMore() reuses for later pages.
 */
package com.zaldeto.jyrs.section.search.fragment

import F2.ProductRowsSetup
import F2.ProductsLoadMoreListener
import c3.ProductsDividerSetup

import androidx.lifecycle.Observer

import b3.ProductsPageObserver

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkProductsViewModel

/**
 * 故障维修-搜索 产品
 */
class SearchApparatusProblemProductProductsFragment : BaseVMFragment<FragmentRecyclerViewBinding, BookmarkProductsViewModel>() {

    private var keyword = ""

    override fun createObserver() {
        mViewModel.applyList.observe(viewLifecycleOwner, Observer(ProductsPageObserver(this, 4)))
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnLoadMoreListener(ProductsLoadMoreListener(this, 5))

        val rvZone = binding.rvZone
        rvZone.linear()
        rvZone.divider(ProductsDividerSetup(this, 0))
        rvZone.setup(ProductRowsSetup(this, 13))
    }

    override fun initData() {


    }

    override fun initListener() {
    }

    /** 按关键字重新搜索(从第一页开始)；页面还没加载时只记下关键字 */
    fun search(content: String) {
        keyword = content
        if (isLoaded()) {
            // The index is reset before the new query so pages for this keyword do not continue
            // from the previous keyword's position.
            mViewModel.resetIndex()
            mViewModel.getCollectProduct(false, mutableMapOf("searchValue" to content))
        }
    }

    /** 下一页(当前关键字) */
    fun loadMore() {
        // There is no index reset here, so the view model's current index decides which page comes
        // next, and the stored keyword keeps these pages consistent with the last search.
        mViewModel.getCollectProduct(false, mutableMapOf("searchValue" to keyword))
    }
}
