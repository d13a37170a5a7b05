/*
 * Second step of account cancellation. initData asks the view model for the entries of type
 * Constant.USER_WRITE_OFF, and the authenticationList observer puts each posted list into rvZone.
 * Submitting goes through ClickHandler, and the view model's message leads on to the result
 * screen. btnSignOut and the back arrow only close the screen.
 */
package com.zaldeto.jyrs.section.setting.cancel

import android.os.Bundle
import adapter.ClickHandler
import app.adapter.AdapterBindingLambda
import app.handler.ViewCallbackDispatcher
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityCancelAccount2Binding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

class CancelAccount2Activity: BaseVMActivity<ActivityCancelAccount2Binding, SettingViewModel>() {
    var submitEnabled = true
    var pendingType: String=""
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvZone.run {
            // The list's own size does not follow its contents, so item changes need no relayout
            // of the view.
            setHasFixedSize(true)
            linear()
            // The adapter has to be set up here before the observer assigns models to it.
            setup(AdapterBindingLambda(this@CancelAccount2Activity, 7))
        }
    }

    override fun initData() {
        mViewModel.getAuthenticationList(Constant.USER_WRITE_OFF)
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            this@CancelAccount2Activity.finish()
        }
        binding.run {
            tvSubmit.onClick{
                // A chosen reason shows the warning; the next tap asks to confirm and sends the request.
                ClickHandler(this@CancelAccount2Activity, 14)(it)
            }
            btnSignOut.onClick{
                  this@CancelAccount2Activity.finish()
            }
        }
    }

    override fun createObserver() {
        // The cancellation went through: the result screen replaces this one.
        mViewModel.message.observe(this@CancelAccount2Activity) {
            ViewCallbackDispatcher(this@CancelAccount2Activity, 10)(it)
        }

        mViewModel.authenticationList.observe(this@CancelAccount2Activity) {
            binding.rvZone.run {
                // Assigning models replaces the whole list rather than adding to it.
                models = it
            }
        }
    }
}
