/*
 * Shows the user's appointments as a paged recycler list driven by LiveAppointmentsViewModel. The
 * first request and every load-more call pass an empty parameter map. Each result comes back
 * through appointmentListData, where its pageNum decides whether the list is replaced or extended.
 */
package com.zaldeto.jyrs.section.live.activity

import androidx.recyclerview.widget.RecyclerView
import app.callback.ViewEventDispatcher
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.live.viewmodel.LiveAppointmentsViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.LinkedHashMap

/**直播-预约*/
class LiveAppointmentsActivity : BaseLiveActivity<ActivityRecyclerViewBinding, LiveAppointmentsViewModel>() {
    /**
     * The observer writes every page result into this list, so it has to be the rvZone from the
     * bound layout.
     */
    override fun getRecyclerView(): RecyclerView = binding.rvZone

    override fun initViewModelObserver() {
        // The first page replaces the model list; later pages are appended to it.
        mViewModel.appointmentListData.observe(this) { if (it.pageNum == 1) getRecyclerView().models = it.data else getRecyclerView().addModels(it.data) }
    }

    override fun initData() {
        binding.stateLayout.onRefresh { }
        binding.titleBar.setTitle("我的预约")
        mViewModel.requestAppointments(LinkedHashMap())
        // The map holds no page number, so which page comes next depends only on the view model's
        // own state.
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.requestAppointments(LinkedHashMap()) }
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh starts again from the first page, as the initial load does.
        binding.smartRefreshLayout.setOnRefreshListener(ViewEventDispatcher(this, 0))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
    }
}
