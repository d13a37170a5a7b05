/*
 * A paged list screen driven by ReplayFragmentViewModel. setupViews enables load-more on the
 * SmartRefreshLayout and registers dispatcher objects as its refresh and load-more listeners.
 * setupObservers sends each replayListData value through a ViewActionHandler, and initData starts
 * the first load.
 */
package com.zaldeto.jyrs.section.live.fagment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.callback.ListenerDispatcher
import app.callback.ViewActionHandler
import callback.ReplayFragmentDispatcher
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

class ReplayFragment : BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>() {
    override fun initData() {
        // autoRefresh makes the layout run a refresh, which reaches the refresh listener
        // registered in setupViews.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initListener() {
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun setupObservers() {
        mViewModel.replayListData.observe(this, Observer(ViewActionHandler(this, 1)::invoke))
    }

    override fun setupViews() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnLoadMoreListener(ReplayFragmentDispatcher(this, 2))
        binding.smartRefreshLayout.setOnRefreshListener(ListenerDispatcher(this, 3))
    }
}
