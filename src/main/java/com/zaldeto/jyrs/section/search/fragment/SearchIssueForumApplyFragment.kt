/*
 * Searches forum application posts through SearchViewModel.applyForumList and sends the query
 * under the key "keyword" rather than searchValue. initData loads nothing. search() restarts from
 * the first page once the view is loaded, otherwise only storing the keyword. loadMore() then
 * requests further pages with that stored keyword, and the view model's index decides which page
 * comes next.
 */
package com.zaldeto.jyrs.section.search.fragment

import C2.ApplyPostsLoadMoreListener
import C2.ApplyPostRowsSetup

import androidx.lifecycle.Observer

import c3.ApplyPostsPageObserver

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

/**
 * 问答论坛申请-搜索
 */
class SearchIssueForumApplyFragment : BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {

    private var keyword = ""

    override fun createObserver() {

        mViewModel.applyForumList.observe(viewLifecycleOwner, Observer(ApplyPostsPageObserver(this, 0)))
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnLoadMoreListener(ApplyPostsLoadMoreListener(this, 7))

        binding.rvZone.linear().setup(ApplyPostRowsSetup(12))
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /** 按关键字重新搜索(从第一页开始)；页面还没加载时只记下关键字 */
    fun search(content: String) {
        keyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.searchApplyForum(mapOf("keyword" to content))
        }
    }

    /** 下一页(当前关键字) */
    fun loadMore() {
        mViewModel.searchApplyForum(mapOf("keyword" to keyword))
    }
}
