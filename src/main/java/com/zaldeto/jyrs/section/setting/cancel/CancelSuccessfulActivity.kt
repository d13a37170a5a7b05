/*
 * Result screen after a cancellation; it only waits to be closed, by the back arrow, by
 * btnSignOut, or by a true value posted to the view model's logoutResult.
 */
package com.zaldeto.jyrs.section.setting.cancel

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityCancelAccountResultsBinding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

class CancelSuccessfulActivity: BaseVMActivity<ActivityCancelAccountResultsBinding, SettingViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            this@CancelSuccessfulActivity.finish()
        }
        // Signing out here only closes the screen; no logout call is made from it.
        binding.btnSignOut.onClick{
            this@CancelSuccessfulActivity.finish()
        }
    }

    override fun createObserver() {
        mViewModel.logoutResult.observe(this@CancelSuccessfulActivity) {
            // A false result is ignored and leaves the screen open.
            if (it) {
                this@CancelSuccessfulActivity.finish()
            }
        }
    }
}
