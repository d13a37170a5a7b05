/*
 * Lets the user choose how to change the password. One row opens the password form and closes this
 * screen. The other opens the code verification screen tagged with TAG and keeps this screen on
 * the back stack.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.content.Intent
import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityChangePasswordBinding

/**
 * 修改密码
 */
class ChangePasswordActivity:BaseActivity<ActivityChangePasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
        binding.itemChangePassword.onClick {
            val changePhoneIntent = Intent(this,ChangePhonePasswordActivity::class.java)
            startActivity(changePhoneIntent)
            // Because this screen is finished here, pressing back from the form skips this
            // chooser.
            finish()
        }
        binding.itemChangePasswordPhone.onClick {
            val changePasswordIntent = Intent(this,CaptchaModificationActivity::class.java)
            // TAG is used as both the extra key and its value.
            changePasswordIntent.putExtra(TAG,TAG)
            startActivity(changePasswordIntent)
        }
    }

    override fun initData() {
    }

    companion object {
        /** Marks the verification screen as opened for changing the password. */
        const val TAG = "ChangePasswordActivity"
    }
}
