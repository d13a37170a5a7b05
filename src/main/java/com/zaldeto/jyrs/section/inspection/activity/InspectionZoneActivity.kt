/*
 * Shows the inspection zone list in a RecyclerView. initView sets up BRV's linear layout, a
 * divider and the adapter through ZoneAdapterBinder. initData starts ZoneInfoLoadBlock in the view
 * model's coroutine scope, and createObserver registers ZoneDataHandler on classifiedHotInfo, so
 * data reaches the screen through that LiveData.
 */
package com.zaldeto.jyrs.section.inspection.activity

import com.zaldeto.jyrs.R
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.inspection.viewmodel.InspectionZoneViewModel
import C2.ZoneAdapterBinder
import C2.ZoneBackHandler
import C2.ZoneDataHandler
import D2.ZoneInfoLoadBlock
import kotlinx.coroutines.launch

class InspectionZoneActivity : BaseVMActivity<ActivityRecyclerViewBinding, InspectionZoneViewModel>() {

    override fun createObserver() {
        mViewModel.classifiedHotInfo.observe(this, ZoneDataHandler(this, 0))
    }

    override fun initData() {
        super.initData()
        val viewModel = mViewModel
        //加载专区数据
        viewModel.viewModelScope.launch(block = ZoneInfoLoadBlock(viewModel, null))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ZoneBackHandler(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = "\u68c0\u9a8c\u4e13\u533a"
        val rvZone = binding.rvZone
        rvZone.linear()
        rvZone.divider {
            // 18 is passed with dp set to true. startVisible false means no divider above the
            // first item, and endVisible true means one is drawn after the last.
            setDivider(18, true)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@InspectionZoneActivity, R.color.color_divider_answer))
        }
        rvZone.setup(ZoneAdapterBinder(0))
    }
}
