/*
 * Screen for changing the bound mobile number. Taps on the send-code and submit buttons go to the
 * imported ClickHandler aliases, each built with the activity and a fixed number, and the
 * observers react to LiveData on the shared SettingViewModel. A refreshResult emission starts a
 * 60-second countdown on the send-code button. A logoutResult emission goes through resultState to
 * a toast and UserManage.signOut. ResultCoroutine wraps the same countdown as a suspend function
 * that takes its scope from the caller.
 */
package com.zaldeto.jyrs.section.setting.activity

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityModifyBoundMobilePhoneBinding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import kotlinx.coroutines.launch
import adapter.ClickHandler as SendCodeClick
import app.click.ClickHandler as SubmitClick

/**
 * 修改绑定手机
 */
class ModifyBoundMobilePhoneActivity : BaseVMActivity<ActivityModifyBoundMobilePhoneBinding, SettingViewModel>() {

    override fun initData() {

    }
    override fun createObserver() {
        mViewModel.logoutResult.observe(this, Observer {
            resultState(it,{
                ToastUtil.toast("退出登录成功")
                UserManage.signOut(ModifyBoundMobilePhoneActivity@ this)
            })
        })
        //验证码发送后开始60秒倒计时
        mViewModel.refreshResult.observe(this, Observer {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so the
            // countdown cannot outlive the screen it updates.
            lifecycleScope.launch {
                // The first lambda writes the remaining seconds into the label, the second
                // disables the button, and the third re-enables it and restores its text.
                countDownCoroutines(
                    60,
                    this,
                    { binding.tvSendCode.text = "${it}s后重新获取" },
                    { binding.tvSendCode.isEnabled = false },
                    {
                        binding.tvSendCode.isEnabled = true
                        binding.tvSendCode.text = "获取验证码"
                    }
                )
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.tvSendCode.onClick {
            SendCodeClick(this, 13)(it)
        }
        //设置按钮事件
        binding.btnSubmit.onClick {
            SubmitClick(this, 4)(it)
        }

    }


    /** The 60-second countdown on the send-code button, started once a code was sent. */
    class ResultCoroutine(
        private val activity: ModifyBoundMobilePhoneActivity,
        private val unused: Any?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * with(activity) makes binding resolve to the activity's binding; the scope comes from the
         * caller, so its lifetime decides how long the countdown can run.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            with(activity) {
                countDownCoroutines(
                    60,
                    scope,
                    { binding.tvSendCode.text = "${it}s后重新获取" },
                    { binding.tvSendCode.isEnabled = false },
                    {
                        binding.tvSendCode.isEnabled = true
                        binding.tvSendCode.text = "获取验证码"
                    }
                )
            }
        }
    }
}
