/*
 * Drives the login screen's send-code step, chosen by switchValue: 0 starts the activity's
 * countdown, and any other value checks the phone field and then asks the view model to send an
 * SMS code.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.CodeTypeEnum
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import kotlinx.coroutines.launch

class LoginClickHandler(val activity: LoginActivity<*, *>, val switchValue: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (switchValue) {
            0 -> {
                (value as Boolean)
                // lifecycleScope cancels this countdown coroutine when the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.startCountdown()
                }
            }

            else -> {
                value as View
                // Only the length is checked: a 10-character entry shows the login_3 toast, while
                // 11 or more characters pass.
                if (activity.binding.editPhone.text.toString().length < 11) {
                    Toaster.showShort(R.string.login_3)
                } else {
                    val data = linkedMapOf(
                        "phone" to activity.binding.editPhone.text.toString(),
                        "type" to  CodeTypeEnum.AUTHENTICATION.type,
                        "smsType" to Constant.SMS_TYPE
                    )
                    activity.mViewModel.sendSmsCode(data)
                }

            }
        }
    }
}
