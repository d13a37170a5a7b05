/*
 * Shows the live homepage list, with shortcuts to the appointments and search screens, paged
 * through LiveHomepageViewModel. Pull-to-refresh and every onResume call resetIndex and then
 * requestHomepage(true, ...), while load-more calls requestHomepage(false, ...) without a reset.
 * Pages arrive through homepageListData.
 */
package com.zaldeto.jyrs.section.live.activity

import com.zaldeto.jyrs.common.ext.startActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityLiveHomepageBinding
import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.LinkedHashMap

/**直播主页*/
class LiveHomepageActivity : BaseLiveActivity<ActivityLiveHomepageBinding, LiveHomepageViewModel>() {
    override fun getRecyclerView(): RecyclerView = binding.rvZone

    override fun initViewModelObserver() {
        // The first page replaces the model list, so a refresh never duplicates items; later
        // pages are appended to it.
        mViewModel.homepageListData.observe(this) { if (it.pageNum == 1) getRecyclerView().models = it.data else getRecyclerView().addModels(it.data) }
    }

    override fun initData() {
        // There is no reset here, so paging carries on from the view model's current index.
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.requestHomepage(false, LinkedHashMap()) }
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // The reset comes before the request so that the request sees the reset index.
        binding.smartRefreshLayout.setOnRefreshListener { mViewModel.resetIndex(); mViewModel.requestHomepage(true, LinkedHashMap()) }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.tvSeeMoreNewcomers.onClick { startActivity<LiveAppointmentsActivity>() }
        // Opens the same screen as the newcomers link above.
        binding.tvBooking.onClick { startActivity<LiveAppointmentsActivity>() }
        binding.tvSearch.onClick { startActivity<LiveSearchActivity>() }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs when the screen is first shown, so this is the initial load as well.
        // Coming back from the appointments or search screens reloads from the start.
        mViewModel.resetIndex()
        mViewModel.requestHomepage(true, LinkedHashMap())
    }
}
