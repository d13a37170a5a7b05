/*
 * Shows replay items in rvZone with pull-to-refresh and load-more. initData requests the list, and
 * the observer hands each replayListData emission to a LambdaCallback. The refresh and load-more
 * listeners are built from this fragment with fixed indices.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.adapter.ListenerDispatcher
import app.callback.LambdaCallback
import app.callback.ListenerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

/**
 * 直播回看
 */
class BookmarkLiveFragment :  BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>(){

    override fun initListener() {
    }

    override fun initData() {
        // The request goes out with an empty parameter map.
        mViewModel.requestReplayList(true, LinkedHashMap())
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }
    override fun onResume() {
        super.onResume()
    }

    override fun setupObservers() {
        mViewModel.replayListData.observe(this, Observer {
            // A new LambdaCallback is built on every emission and applied to the data at once.
            LambdaCallback(this, 17)(it)
        })
    }

    override fun setupViews() {

        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnLoadMoreListener(ListenerAdapter(this, 5))
        binding.smartRefreshLayout.setOnRefreshListener(ListenerDispatcher(this, 1))
    }
}
