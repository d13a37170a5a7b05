/*
 * Shows subscription-account search results in a linear list with 7 dp gaps, fed by
 * SearchViewModel.officialAccounts. The keyword lives in a field, so initData, onResume and
 * search() all send the same searchValue. Both onResume and search() reset the view model's page
 * index before querying, which makes the list start again from the first page.
 */
package com.zaldeto.jyrs.section.search.fragment

import A2.ValueConsumer

import com.blankj.utilcode.util.SizeUtils

import C2.SearchResultObserver

import E2.AccountRowsSetup

import com.drake.brv.utils.*

import androidx.lifecycle.Observer

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 * 订阅号
 */
class SearchAccountsFragment : BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {

    private var pageIndex = 0
    private var keyword = ""

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // duplicate observers when it is recreated.
        mViewModel.officialAccounts.observe(viewLifecycleOwner, Observer(ValueConsumer(this, 25)))

        mViewModel.loadingChange.dismissSmartRefreshLayout.observe(viewLifecycleOwner, Observer(SearchResultObserver(this, 27)))
    }

    override fun initListener() {
    }

    override fun initView() {
        val rvZone = binding.rvZone
        rvZone.linear()
        rvZone.dividerSpace(SizeUtils.dp2px(7.0F), com.drake.brv.annotaion.DividerOrientation.HORIZONTAL)
        rvZone.setup(AccountRowsSetup(this, 10))
    }

    override fun initData() {
        mViewModel.searchOfficialAccounts(mapOf("searchValue" to keyword))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the page and refreshes from the first page using the last
        // stored keyword, which is empty if search() was never called.
        mViewModel.resetIndex()
        mViewModel.searchOfficialAccounts(mapOf("searchValue" to keyword))
    }

    /** 按关键字重新搜索(从第一页开始)；页面还没加载时只记下关键字 */
    fun search(content: String) {
        keyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.searchOfficialAccounts(mapOf("searchValue" to content))
        }
    }
}
