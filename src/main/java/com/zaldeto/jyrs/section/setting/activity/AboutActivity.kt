/*
 * Shows the about screen: initView fills the version label once, the title bar's back action
 * closes the screen, and initData does nothing.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityAboutBinding
import com.blankj.utilcode.util.AppUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The fixed Chinese prefix is followed by the value of AppUtils.getAppVersionName().
        binding.tvVersion.text="当前版本${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
        // Back only finishes the screen; nothing is returned to the caller.
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initData() {
    }

}
