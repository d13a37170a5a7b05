/*
 * Handles two setting-screen callbacks chosen by index. Index 0 signs the user out if one is
 * logged in and then closes the activity. Any other index opens the message notifications screen.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.drake.channel.sendEvent
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.setting.activity.MessageNotificationsActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity

class SettingActionHandler(
    val activity: SettingActivity,
    val index: Int
) : OneArgCallback {
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            // The argument must be a Boolean or this cast throws ClassCastException; the branch
            // never reads the value.
            val it = p1 as Boolean
            if (UserManage.isLogin()) {
                UserManage.clearSign()
                sendEvent(false, Constant.LIVE_LOGIN_SUCCESS)
            }
            // Finishes the activity whether or not a user was logged in, so a logged-out user also
            // leaves the screen.
            activity.finish()
        }

        else -> {
            val v = p1 as View
            activity.startActivity(Intent(activity, MessageNotificationsActivity::class.java))
        }
    }
}
