/*
 * Reuses the whole login screen setup, including the preLogin call that closes the page on
 * success, then hides the root layout so no form shows and turns off the immersion bar.
 */
package com.zaldeto.jyrs.section.login.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.databinding.ActivityLoginBinding
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel

/**
 *> 一键登录
 */
class OneClickLoginActivity : LoginActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun isImmersionBarEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.root.gone()
    }
}
