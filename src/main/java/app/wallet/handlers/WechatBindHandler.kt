/*
 * Handles two steps of binding a wallet account through the WeChat SDK in
 * BindWalletAccountActivity: kind 0 sends a SendAuth request carrying a state string, and any
 * other kind starts a countdown coroutine.
 */
package app.wallet.handlers

import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.callback.CountDownCoroutine
import app.function.OneArgCallback
import kotlinx.coroutines.launch

class WechatBindHandler(private val activity: BindWalletAccountActivity, private val kind: Int) : OneArgCallback {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The state string is saved as the view model's authState and also sent as the
                // request's state, so both hold the same value.
                val state = value as String
                with(activity) {
                    (mViewModel as BindWalletAccountViewModel).authState = state
                    wxApi = WXAPIFactory.createWXAPI(this, SecretKey.WX_ID, false)
                    val reqWX = SendAuth.Req()
                    reqWX.scope = "snsapi_userinfo"
                    reqWX.state = state
                    wxApi?.sendReq(reqWX)
                }
                return Unit
            }
            else -> {
                // The Boolean is not read; the cast only throws if a value of another type
                // arrives.
                value as Boolean
                with(activity) {
                    // lifecycleScope cancels the countdown when the activity's lifecycle is
                    // destroyed.
                    lifecycleScope.launch(block = CountDownCoroutine(this))
                }
                return Unit
            }
        }
    }
}
