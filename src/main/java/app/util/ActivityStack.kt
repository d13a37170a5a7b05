package app.util

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

object ActivityStack {
    object Flags {
        /** The app's open activities, the most recent first. */
        @JvmStatic
        fun activities(): List<Activity> = ActivityUtils.getActivityList()
    }
}
