/*
 * Displays complaint details. The apply id from the intent is sent through loadComplainDetails.
 * The result comes back on detailsLiveData, where a ComplainDetailsHandler tied to this activity
 * renders it.
 */
package com.zaldeto.jyrs.section.message.activity

import com.zaldeto.jyrs.R
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityMessageDetailsBinding
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import kotlinx.coroutines.launch
import messagecallbacks.ComplainDetailsHandler
import messagetasks.loadComplainDetails

/**
 * Description : 投诉详情
 */
class MessageComplainDetailsActivity :
    BaseVMActivity<ActivityMessageDetailsBinding, MessageViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.clBg.setBackgroundResource(R.color.color_page_bg)
        binding.titleBar.setBackgroundResource(R.color.color_titlebar_bg)
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initData() {
        // Without the extra the value falls back to "", and the request map still holds an "id"
        // key.
        val applyId = intent.getStringExtra(Constant.INTENT_APPLY_ID)?:""
        // The load runs in the view model's own scope. It is not tied to this activity, so it
        // outlives recreation and ends only when the view model is cleared.
        mViewModel.viewModelScope.launch {
            loadComplainDetails(mViewModel, mutableMapOf("id" to applyId))
        }
    }

    override fun createObserver() {
        mViewModel.detailsLiveData.observe(this, ComplainDetailsObserver(ComplainDetailsHandler(this, 6)))
    }

}
