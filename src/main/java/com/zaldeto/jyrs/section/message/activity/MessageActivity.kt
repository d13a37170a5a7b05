/*
 * Binds ActivityMessageBinding through BaseActivity but leaves its data, view and listener hooks
 * empty, so it adds nothing of its own.
 */
package com.zaldeto.jyrs.section.message.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity<ActivityMessageBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

}
