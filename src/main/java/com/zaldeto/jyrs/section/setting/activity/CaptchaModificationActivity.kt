package com.zaldeto.jyrs.section.setting.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.common.ext.mobileEncrypt
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityCaptchaModificationBinding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import kotlinx.coroutines.launch

/**
 * 验证码验证
 */
class CaptchaModificationActivity:BaseVMActivity<ActivityCaptchaModificationBinding,SettingViewModel>() {
    override fun createObserver() {
        //开始60秒倒计时
        mViewModel.loadingState.observe(this){
            // Every loadingState emission starts a new 60-second countdown. It runs in
            // lifecycleScope, so it ends when the activity is destroyed.
            lifecycleScope.launch {
                // The first block disables the send button, the second re-enables it and restores
                // its label, and the third shows the seconds left.
                countDownCoroutines(60, this,{
                    binding.tvSendCode.isEnabled = false
                },{
                    binding.tvSendCode.isEnabled=true
                    binding.tvSendCode.setText(com.zaldeto.jyrs.R.string.str_send_code)
                },{
                    binding.tvSendCode.setText("重新发送(${it}s)")
                })
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
    override fun initListener() {
        binding.tvPhone.text= UserManage.getPhone().mobileEncrypt()
        binding.titleBar.setOnBackPressListener { finish() }
        binding.tvSendCode.onClick {
            // The code always goes to the stored phone, never to a number the user typed.
            mViewModel.sendCode(UserManage.getPhone())
        }
        binding.btnSubmit.onClick {
            mViewModel.verifyCaptcha(binding.layCaptchaOne.text)
        }
    }
}
