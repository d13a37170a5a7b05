package util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager

/**
 * 屏幕方向与全屏。setup 用于主页(竖屏)；toggleFullScreen 进入、退出全屏视频时各调一次，
 * 退出时再调 restoreScreen 恢复系统栏。
 */
object ScreenOrientationHelper {

    fun setup(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Adds FLAG_FULLSCREEN when it is off and clears it when it is on. */
    fun toggleFullScreen(activity: Activity) {
        val window = activity.window
        val fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (window.attributes.flags and fullScreen != 0) {
            window.clearFlags(fullScreen)
        } else {
            window.addFlags(fullScreen)
        }
    }

    /** Shows the status and navigation bars again. */
    @Suppress("DEPRECATION")
    fun restoreScreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
