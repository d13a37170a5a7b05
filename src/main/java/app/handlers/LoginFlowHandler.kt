/*
 * Handles two login-screen events, chosen by switchValue. Case 0 is a View click that switches the
 * form between password entry and code entry: it swaps texts and field visibility and then flips
 * autoLoginEnabled. Any other case takes a LoginData result and routes the user. It binds a phone
 * when userId is "0". Otherwise it stores the session, broadcasts success and picks the next
 * screen from hasTag and status. Each routed path ends by finishing the login activity with
 * RESULT_OK.
 */
package app.handlers

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.rich.oauth.core.RichAuth
import com.blankj.utilcode.util.KeyboardUtils

class LoginFlowHandler(val activity: LoginActivity<*, *>, val switchValue: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (switchValue) {
            0 -> {
                value as View
                KeyboardUtils.hideSoftInput(activity)
                // autoLoginEnabled true means password mode is showing, so this branch hides the
                // password field and shows the code row; the flag is flipped only after the views
                // match the new mode.
                if (activity.mViewModel.autoLoginEnabled) {
                    activity.binding.tvCode.setText(R.string.login_25)
                    activity.binding.tvTitle.setText(R.string.login_23)
                    activity.binding.tvTip.setText(R.string.login_10)
                    activity.binding.editPwd.visibility = View.INVISIBLE
                    activity.binding.llCode.visibility = View.VISIBLE
                } else {
                    activity.binding.tvCode.setText(R.string.login_21)
                    activity.binding.tvTitle.setText(R.string.login_25)
                    activity.binding.tvTip.setText(R.string.login_16)
                    activity.binding.editPwd.visibility = View.VISIBLE
                    activity.binding.llCode.visibility = View.GONE
                }
                // Flipping last means the branch above reads the mode being left. The submit
                // handler reads this same flag to choose the grant type.
                activity.mViewModel.autoLoginEnabled = !activity.mViewModel.autoLoginEnabled
            }

            else -> {
                value as LoginData
                // The loading dialog and the one-tap auth page are closed only when a loading
                // helper exists; with a null helper both stay as they are.
                activity.loadingUtils?.let {
                    it.dismissLoading()
                    RichAuth.getInstance().closeOauthPage()
                }
                // An empty userId ends here with nothing done: no navigation, no saved session, no
                // result set.
                if (value.userImportantInfo.userId.isNotEmpty()) {
                    // A userId of "0" is routed to phone binding, which gets the WeChat uniqueKey
                    // and no token is saved.
                    if (value.userImportantInfo.userId == "0") {
                        activity.startActivity(
                            Intent(activity, BindPhoneActivity::class.java).putExtra(
                                Constant.INTENT_WX_UNIQUE_KEY, value.wxLogin.uniqueKey
                            )
                        )
                        activity.finish()
                        activity.setResult(RESULT_OK)
                    } else {
                        // Token and user info are saved before the LIVE_LOGIN_SUCCESS event is
                        // sent, so listeners of that event can already read the stored session.
                        UserManage.saveToken(value.access_token)
                        UserManage.saveUserInfo(value.userImportantInfo)
                        sendEvent(true, Constant.LIVE_LOGIN_SUCCESS)
                        // Untagged users go to interest selection first. The status check below
                        // applies only to users who already have tags, and a status of "0" sends
                        // them to identity verification.
                        if (value.userImportantInfo.hasTag != "1") {
                            activity.startActivity(
                                Intent(
                                    activity, SelectInterestTabActivity::class.java
                                )
                            )
                            activity.setResult(RESULT_OK)
                            activity.finish()
                        } else if (value.userImportantInfo.status == "0") {
                            activity.startActivity(
                                Intent(
                                    activity, IdentityActivity::class.java
                                )
                            )
                            activity.setResult(RESULT_OK)
                            activity.finish()
                        } else {
                            activity.setResult(RESULT_OK)
                            activity.finish()
                        }
                    }
                }

            }
        }
    }
}
