/*
 * Searches live replays in the list that getRecyclerView() hands to BaseLiveFragment, with
 * pull-to-refresh turned off and load-more turned on. Requests go through
 * ReplayFragmentViewModel.getRecommendSearch with the stored keyword as searchValue. initData and
 * search() pass true, while loadMore() passes false.
 */
package com.zaldeto.jyrs.section.search.fragment

import F2.SearchLoadMoreListener

import G2.SearchPageObserver

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

/**
 * 搜索直播
 */
class SearchLiveFragment : BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>() {
    private var keyword = ""

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun setupObservers() {
        // The fragment itself is the lifecycle owner here rather than viewLifecycleOwner, so this
        // observer lasts for the fragment's whole lifetime.
        mViewModel.replayListData.observe(this, Observer(SearchPageObserver(this, 29)))
    }

    override fun setupViews() {
        //禁止下拉
        binding.smartRefreshLayout.setEnableRefresh(false)
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(SearchLoadMoreListener(this, 12))
    }

    override fun initListener() {
    }


    override fun initData() {
        mViewModel.getRecommendSearch(true, mapOf("searchValue" to keyword))
    }


    /** 按关键字重新搜索(从第一页开始)；页面还没加载时只记下关键字，首次加载时使用 */
    fun search(content: String) {
        keyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.getRecommendSearch(true, mapOf("searchValue" to content))
        }
    }

    /** 下一页(当前关键字) */
    fun loadMore() {
        // There is no index reset, so the next page follows from the view model's current index.
        mViewModel.getRecommendSearch(false, mapOf("searchValue" to keyword))
    }
}
