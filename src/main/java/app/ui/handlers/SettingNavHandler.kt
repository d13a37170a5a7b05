/*
 * Routes two setting-screen clicks by index. Index 0 opens the privacy policy page in
 * JSHtmlActivity, and any other index opens AboutActivity.
 */
package app.ui.handlers

import android.view.View
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.setting.activity.AboutActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import android.content.Intent

class SettingNavHandler(
    val activity: SettingActivity,
    val index: Int
) : OneArgCallback {
    @Suppress("UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val v = p1 as View
            // The privacy URL goes through appendParametersToUrl with an empty map. The page title
            // passed along is the fixed privacy-policy string.
            JSHtmlActivity.startJSHtmlActivity(activity, UrlUtils.appendParametersToUrl(
                UserManage.userPrivacy,
                mutableMapOf()
            ), "隐私政策")
        }

        else -> {
            val v = p1 as View
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
