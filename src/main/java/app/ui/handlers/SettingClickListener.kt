/*
 * Routes a settings-screen callback by action code, and the code decides what the argument must
 * be. Codes 0 and the default take a View and open the user agreement page or the login screen.
 * Code 1 takes AgreementData and offers an app update.
 */
package app.ui.handlers

import android.view.View
import app.handlers.ActionInvoker
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.setting.activity.SettingActivity

class SettingClickListener(val activity: SettingActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (action) {
            0 -> {
                //跳转用户协议
                v as View
                JSHtmlActivity.startJSHtmlActivity(
                    activity,
                    UrlUtils.appendParametersToUrl(
                        UserManage.userRegister, mutableMapOf()
                    ), "用户协议"
                )
            }
            1 -> {
                //检查更新
                v as AgreementData
                // If appVersion is null, nothing happens. Each entry whose type is "android" gets
                // its own appUpdater call, with true as the third argument.
                v.appVersion?.forEach { appVersion ->
                    if (appVersion.type == "android") {
                        UserManage.appUpdater(appVersion, activity, true)
                    }
                }
            }
            else -> {
                //跳转登录
                v as View
                // The login screen gets ActionInvoker code 4's invoke as its callback.
                activity.toLoginActivity(null, ActionInvoker(activity, 4)::invoke)
            }
        }
    }
}
