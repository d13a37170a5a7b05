/*
 * Starts a login in one of two ways, chosen by switchValue. Case 0 remembers the given account
 * string and sends a WeChat authorization request. Any other case checks the phone form in a fixed
 * order, requires the agreement and then calls the view model's login. Which fields are required
 * depends on the autoLoginEnabled mode that the flow handler toggles.
 */
package app.handlers

import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.enums.LoginTypeEnum
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.blankj.utilcode.util.KeyboardUtils

class LoginSubmitHandler(val activity: LoginActivity<*, *>, val switchValue: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (switchValue) {
            0 -> {
                value as String
                activity.mViewModel.lastAccount = value
                // A new WeChat API instance is created and stored on the activity each time,
                // replacing any earlier one.
                activity.wxApi = WXAPIFactory.createWXAPI(
                    activity,
                    SecretKey.WX_ID, false
                )
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // WeChat returns state unchanged in its auth response, so the value stored in
                // lastAccount can be matched with the reply.
                req.state = value // 第三方程序自定义简单标识符
                activity.wxApi.sendReq(req)
            }

            else -> {
                value as View
                KeyboardUtils.hideSoftInput(activity)
                // The checks run in order and the first failure shows its toast and returns: an
                // empty phone, then fewer than 11 characters, then the mode-specific field.
                if (activity.binding.editPhone.text.toString().isEmpty()) {
                    Toaster.showShort(R.string.login_1)
                    return
                } else if (activity.binding.editPhone.text.toString().length < 11) {
                    Toaster.showShort(R.string.login_3)
                    return
                }
                else if (activity.mViewModel.autoLoginEnabled) {
                    if (activity.binding.editPwd.text.toString().isEmpty()) {
                        Toaster.showShort(R.string.login_5)
                        return
                    }
                } else if (activity.binding.editCode.text.toString().length < 4) {
                    Toaster.showShort(R.string.login_2)
                    return
                }
                // The agreement is checked last, so form errors are shown before the agreement
                // toast.
                if (!activity.mViewModel.agreementChecked) {
                    Toaster.showShort(R.string.login_15)
                } else {
                    // Both password and smsCode are always sent, whatever the mode; only grantType
                    // changes, set to FRONT_PASSWORD or FRONT_SMS by autoLoginEnabled.
                    val params = linkedMapOf(
                        "clientId" to Constant.CLIENT_ID,
                        "grantType" to (if (activity.mViewModel.autoLoginEnabled) LoginTypeEnum.FRONT_PASSWORD else LoginTypeEnum.FRONT_SMS).type,
                        "username" to activity.binding.editPhone.text.toString().trim(),
                        "password" to activity.binding.editPwd.text.toString().trim(),
                        "phonenumber" to activity.binding.editPhone.text.toString().trim(),
                        "smsCode" to activity.binding.editCode.text.toString().trim()
                    )
                    activity.mViewModel.login(params)
                }

            }
        }
    }
}
