/*
 * Changes the password with the old-password row hidden. Submit hands both inputs to
 * changePassword, whose callback sends their texts to editPassword with true. Any refreshResult
 * emission shows a success toast and closes the screen.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.os.Bundle
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.strNotHintTip
import com.zaldeto.jyrs.common.ext.toast
import com.zaldeto.jyrs.databinding.ActivityOldPasswordModificationBinding
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

class ChangePhonePasswordActivity:BaseVMActivity<ActivityOldPasswordModificationBinding,SettingViewModel>() {
    override fun createObserver() {
        // The emitted value is ignored, so any emission counts as success.
        mViewModel.refreshResult.observe(this){
            R.string.str_psw_success.toast()
            finish()
        }
    }
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the two remaining inputs are read on submit.
        gone(binding.layerOldPwd)
    }
    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.btnSubmit.onClick {
            // editPassword runs only if changePassword invokes this callback.
            mViewModel.changePassword(layerPwd = binding.layCaptchaOne,layerNewPwd = binding.layCaptchaTwo){
                mViewModel.editPassword(
                    binding.layCaptchaOne.getEtText(R.string.str_old_please).strNotHintTip(),
                    binding.layCaptchaTwo.getEtText(R.string.str_new_please).strNotHintTip(),true)
            }
        }
    }

}
