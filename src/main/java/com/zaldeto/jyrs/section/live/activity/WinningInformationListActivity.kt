/*
 * Shows a list of winning records with load-more paging. initView configures the state layout, the
 * load-more listener, the title and a BRV RecyclerView bound through ItemBinder, and it launches
 * WinningListLoadBlock in the view model's scope. createObserver routes lotteryListLiveData to
 * ViewHandler.
 */
package com.zaldeto.jyrs.section.live.activity

import com.zaldeto.jyrs.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.live.viewmodel.WinningInformationListViewModel
import E2.ViewHandler
import F2.EmptyStateFactory
import F2.ItemBinder
import F2.RefreshHandler
import F2.WinningBackHandler
import I2.WinningListLoadBlock
import kotlinx.coroutines.launch

class WinningInformationListActivity :
    BaseVMActivity<ActivityRecyclerViewBinding, WinningInformationListViewModel>() {// 中奖记录

    override fun createObserver() {
        mViewModel.lotteryListLiveData.observe(this, ViewHandler(this, 4))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(WinningBackHandler(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clBg.setBackgroundResource(R.color.color_page_bg)
        // EmptyStateFactory(0) is handed to the state layout's onRefresh, while the initial load
        // is launched separately below.
        binding.stateLayout.onRefresh(EmptyStateFactory(0))
        binding.titleBar.setBackgroundResource(R.color.color_titlebar_bg)
        binding.smartRefreshLayout.setOnLoadMoreListener(RefreshHandler(this, 1))
        val viewModel = mViewModel
        //加载中奖记录
        viewModel.viewModelScope.launch(block = WinningListLoadBlock(viewModel, null))
        binding.titleBar.title.text = "\u4e2d\u5956\u8bb0\u5f55"
        val rvZone = binding.rvZone
        rvZone.linear()
        // Dividers are drawn before the first and after the last item. Their colour is the same
        // color_page_bg used for clBg, so the 13 dp gaps show as page background.
        rvZone.divider {
            startVisible = true
            endVisible = true
            setDivider(13, true)
            setColor(ContextCompat.getColor(this@WinningInformationListActivity, R.color.color_page_bg))
        }
        rvZone.setup(ItemBinder(this, 0))
    }
}
