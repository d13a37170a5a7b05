/*
 * Shows one user's video list and appends each page the view model delivers. The userId argument
 * is stored as categoryId, initData sends the first request with it, and load-more asks for more
 * through getVideoData. The observer adds the rows and ends the load-more state.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyVideoViewModel

class MyVideoFragment : BaseVMFragment<FragmentRecyclerViewBinding, MyVideoViewModel>() {

    /**
     * 影音 列表
     * */

    override fun initView() {
        // Adds 16dp of padding on the left and right only.
        binding.rvZone.setPadding(16.dp, 0, 16.dp, 0)
        // A missing argument leaves the id empty.
        mViewModel.categoryId = arguments?.getString("userId","") ?: ""
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.getVideoData(true) }
        binding.stateLayout.onRefresh { }
        binding.rvZone.divider {
            setDivider(16, true)
        }
        binding.rvZone.setup {
        }
    }

    override fun initData() {
        mViewModel.getRxJavaTicket(mutableMapOf("userId" to mViewModel.categoryId))
    }

    override fun initListener() {

    }


    override fun createObserver() {
        mViewModel.videoList.observe(viewLifecycleOwner) {
            binding.rvZone.addModels(it.list)
            // Ends the load-more animation so the footer can start the next load.
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

}
