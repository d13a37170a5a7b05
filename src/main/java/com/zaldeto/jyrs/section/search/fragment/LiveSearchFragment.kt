package com.zaldeto.jyrs.section.search.fragment

import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel

class LiveSearchFragment :
    BaseLiveFragment<FragmentRecyclerViewBinding, ReplayFragmentViewModel>() {

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Returns true so replayListData comes from a shared ReplayFragmentViewModel.
     */
    override fun isShareVM(): Boolean {
        return true
    }

    /**
     * The base class fills and pages the list returned here.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.rvZone
    }

    override fun initSmartRefreshLayout() {
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)
    }

    override fun observeReplayList() {
        // Each replay list emission ends any pending refresh or load-more.
        mViewModel.replayListData.observe(this) {
            finishRefreshOrLoadMore(it)
        }
    }
}
