package com.zaldeto.jyrs.section.setting.cancel

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityCancelAccount2Binding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

/**
 * Second step of account cancellation: it lists the entries loaded for Constant.USER_WRITE_OFF and
 * leads on to the result screen.
 */
class CancelAccount2Activity: BaseVMActivity<ActivityCancelAccount2Binding, SettingViewModel>() {
    var submitEnabled = true
    var pendingType: String=""
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvZone.run {
            setHasFixedSize(true)
            linear()
            setup {
                addType<AuthenticationData> {
                    R.layout.item_cancel_account_title
                }
                onBind {

                }
            }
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
                // This screen is not finished here, so backing out of the result screen returns to
                // it.
                startActivity(Intent(this@CancelAccount2Activity, CancelSuccessfulActivity::class.java))
            }
            btnSignOut.onClick{
                  this@CancelAccount2Activity.finish()
            }
        }
    }

    override fun createObserver() {
        mViewModel.message.observe(this@CancelAccount2Activity) {
        }

        mViewModel.authenticationList.observe(this@CancelAccount2Activity) {
            binding.rvZone.run {
                // Each emission replaces the whole list, and every item must be
                // AuthenticationData, the only type registered in setup.
                models = it
            }
        }
    }
}
