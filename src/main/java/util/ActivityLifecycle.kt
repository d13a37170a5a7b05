package util

import com.blankj.utilcode.util.AppUtils

/** Whether the app is in the background (none of its activities started). */
class ActivityLifecycle private constructor() {
    val isBackground: Boolean
        get() = !AppUtils.isAppForeground()

    companion object {
        @JvmField
        val INSTANCE = ActivityLifecycle()
    }
}
