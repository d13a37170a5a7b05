package app.callback

import com.kongzue.dialogx.dialogs.CustomDialog
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Countdown blocks launched in a screen's lifecycleScope. With a tip dialog the dialog closes after
 * one second; with the wallet-binding or captcha screen the send-code button counts down 60
 * seconds, disabled until it ends.
 */
class CountDownCoroutine(private val target: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (target) {
            is CaptchaModificationActivity -> {
                val button = target.binding.tvSendCode
                countDownCoroutines(60, scope, {
                    button.text = "重新发送(${it}s)"
                }, {
                    button.isEnabled = false
                }, {
                    button.isEnabled = true
                    button.setText(R.string.str_send_code)
                })
            }
            is BindWalletAccountActivity -> {
                val button = target.binding.tvSendCode
                countDownCoroutines(60, scope, {
                    button.text = String.format("重新发送(%s)", it)
                }, {
                    button.isEnabled = false
                }, {
                    button.text = "重新发送"
                    button.isEnabled = true
                })
            }
            else -> {
                val dialog = target as CustomDialog
                countDownCoroutines(1, scope, {}, {}, { dialog.dismiss() })
            }
        }
    }
}
