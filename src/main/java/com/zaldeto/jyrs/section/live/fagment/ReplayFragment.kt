package com.zaldeto.jyrs.section.live.fagment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.function.OneArgCallback
import callback.ReplayFragmentDispatcher
import callback.ReplayFragmentLambda
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

/**
 * Lists live replays. Refresh events and list updates go through callback objects built with this
 * fragment and an index.
 */
class ReplayFragment : BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>() {
    override fun initData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initListener() {
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun setupObservers() {
        // Bound to this fragment's lifecycle, so updates stop once the fragment is destroyed.
        mViewModel.replayListData.observe(this, Observer(OneArgCallback(this, 1)))
    }

    override fun setupViews() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnLoadMoreListener(ReplayFragmentDispatcher(this, 2))
        binding.smartRefreshLayout.setOnRefreshListener(ReplayFragmentLambda(this, 3))
    }
}
