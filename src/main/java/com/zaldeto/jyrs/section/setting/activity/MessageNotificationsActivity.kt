/*
 * Shows the message notification layout; all three setup hooks are empty, so any behaviour comes
 * from the base class or the layout.
 */
package com.zaldeto.jyrs.section.setting.activity

import android.os.Bundle
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityMessageNotificationsBinding

/**
 * 消息通知
 */
class MessageNotificationsActivity:BaseActivity<ActivityMessageNotificationsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
