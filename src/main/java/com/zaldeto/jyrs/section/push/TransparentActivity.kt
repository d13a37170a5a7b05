package com.zaldeto.jyrs.section.push

import android.app.Activity
import android.os.Bundle
import app.adapter.ListenerDispatcher
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.manage.JumpMange
import util.JsonConverter

/**
 * The screen a vendor-channel (system) push notification opens. It shows nothing: the notice's extra map
 * reaches [ListenerDispatcher.onSysNoticeOpened], which hands it here as JSON and closes this screen.
 */
class TransparentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PopupNotifyClick(ListenerDispatcher(this, 0)).onCreate(this, intent)
    }

    /** The extra map carries the target as the in-app banner does: jumpType, jumpTypeId and title. */
    fun handlePushJson(json: String) {
        val data = JsonConverter.fromJson(json, LiveSlideData::class.java) ?: return
        JumpMange.jumpActivity(this, data.jumpTypeId ?: "", data.jumpType, data.title ?: "")
    }
}
