/*
 * Shows the comprehensive forum screen; its only behaviour is closing when the title bar's back
 * control is pressed, and its other setup hooks are empty.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityForumBinding

/**
 * 综合论坛
 */
class ForumActivity : BaseActivity<ActivityForumBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
