/*
 * Screen with a single button, whose click goes to a handler built with 8. Back presses are
 * overridden to do nothing and skip the superclass call, which is why the lint warning is
 * suppressed.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.annotation.SuppressLint
import android.os.Bundle
import adapter.BindingHandler
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityJoinRoomSuccessBinding

class JoinRoomSuccessActivity : BaseActivity<ActivityJoinRoomSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    // Back navigation is disabled on this screen.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun initListener() {
        binding.btReturnHome.onClick { BindingHandler(8).invoke(it) }
    }

    override fun initData() {

    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
