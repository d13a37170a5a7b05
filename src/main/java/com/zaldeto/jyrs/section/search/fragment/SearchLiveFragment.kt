package com.zaldeto.jyrs.section.search.fragment

import F2.t0_2

import G2.o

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

    /**
     * Hands binding.rvZone to BaseLiveFragment as its list.
     */
    override fun n(): RecyclerView {
        return binding.rvZone
    }

    override fun o() {
        mViewModel.b.observe(this, Observer(o(this, 29)))
    }

    override fun p() {
        //禁止下拉
        binding.smartRefreshLayout.setEnableRefresh(false)
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(t0_2(this, 12))
    }

    override fun initListener() {
    }


    override fun initData() {
        // Sends the current keyword under the "searchValue" key.
        mViewModel.d(true, mapOf("searchValue" to keyword))
    }

}
