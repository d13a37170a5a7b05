/*
 * Implements press-back-twice to exit. The first press sets pressedOnce, shows a toast and posts a
 * reset message for 2 s later. A second press before that message removes it and finishes the
 * activity, and handleExitMessage clears the flag when the reset message arrives.
 */
package com.zaldeto.jyrs.common.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.hjq.toast.Toaster

/**
 * 再按一次退出: 两次返回键间隔在2秒内时结束页面
 */
object AppExit {
    private const val MSG_RESET = 1
    private const val EXIT_INTERVAL = 2000L
    private var pressedOnce = false
    private val handler by lazy { Handler(Looper.getMainLooper(), AppExitMessageHandler()) }

    @JvmStatic
    fun onBackPressed(activity: Activity) {
        if (pressedOnce) {
            // The pending reset is removed so it cannot fire after the state has already been
            // cleared.
            handler.removeMessages(MSG_RESET)
            pressedOnce = false
            finishActivity(activity)
        } else {
            pressedOnce = true
            Toaster.show("再按一次退出")
            handler.sendEmptyMessageDelayed(MSG_RESET, EXIT_INTERVAL)
        }
    }

    /** 超时: 重新需要按两次 */
    @JvmStatic
    fun handleExitMessage(message: Message): Boolean {
        // Messages with any other code return false, meaning they are not consumed here.
        if (message.what != MSG_RESET) return false
        pressedOnce = false
        return true
    }

    @JvmStatic
    fun finishActivity(activity: Activity) {
        activity.finish()
    }
}
