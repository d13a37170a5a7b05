/*
 * Does one of two jobs, chosen by switchValue: 0 treats the value as a clicked View and flips the
 * agreement flag, then pushes it to the checkbox; any other value writes an Int countdown onto the
 * send-code label.
 */
package app.handlers

import android.view.View
import com.zaldeto.jyrs.section.login.activity.LoginActivity

class LoginAgreementHandler(val activity: LoginActivity<*, *>, val switchValue: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (switchValue) {
            0 -> {
                value as View
                activity.mViewModel.agreementChecked = !activity.mViewModel.agreementChecked
                activity.binding.checkbox.setChecked(activity.mViewModel.agreementChecked)

            }

            else -> {
                value as Int
                // Zero means the countdown has finished, so the fixed idle label comes back; a
                // value of 42 shows "42s".
                activity.binding.tvSendCode.text = if (value == 0) "发送验证码" else "${value}s"
            }
        }
    }
}
