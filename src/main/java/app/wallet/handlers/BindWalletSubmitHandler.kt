/*
 * Handles the submit button and the code-countdown label of BindWalletAccountActivity, with the
 * branch fixed by type. Type 0 is a click. When bindState is 0, it checks the code, account and
 * name fields in that order, stops with a toast at the first empty one, and then calls
 * bindWalletAccount. When bindState is anything else, it returns the form to editing. Any other
 * type receives the remaining seconds and shows them on tvSendCode.
 */
package app.wallet.handlers

import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity

class BindWalletSubmitHandler(
    private val activity: BindWalletAccountActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val it = p as View
                // Only state 0 submits. Any other state turns this click into an edit switch that
                // sets bindState back to 0, so the next click submits.
                if (activity.bindState == 0) {
                    // INTENT_TYPE must be in the intent or the !! throws. A value of "1" only
                    // changes the empty-account prompt from 请绑定账号 to 请输入账号; the checks and their
                    // order are the same.
                    if (activity.intent.getStringExtra(Constant.INTENT_TYPE)!!  == "1") {
                        if (activity.binding.editCode.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入验证码")
                    return
                    }else if (activity.binding.editAccount.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入账号")
                        return
                    }else if (activity.binding.editName.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入真是姓名")
                    return
                    }

                    } else {
                        if (activity.binding.editCode.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入验证码")
                    return
                    }else if (activity.binding.editAccount.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请绑定账号")
                        return
                    }else if (activity.binding.editName.text.toString().trim().isEmpty()) {
                    Toaster.showShort("请输入真是姓名")
                    return
                    }

                    }
                    // Values are trimmed in the checks above and here, so a field of only spaces
                    // counts as empty.
                    activity.mViewModel.bindWalletAccount(
                        linkedMapOf(
                            "walletBindingType" to activity.intent.getStringExtra(Constant.INTENT_TYPE)!!,
                            "trueName" to activity.binding.editName.text.toString().trim(),
                            "account" to activity.binding.editAccount.text.toString().trim(),
                            "phoneCode" to activity.binding.editCode.text.toString().trim()
                        )
                    )
                } else {
                    // The state, the button label and the enabled inputs are reset together, so
                    // the form looks editable exactly when the next click will submit.
                    activity.bindState = 0
                    activity.binding.btnSubmit.text = "提交"
                    activity.setInputsEnabled(true)
                }
            }
            else -> {
                val it = p as Int
                // A count of 0 means the countdown has ended and restores 发送验证码; any other count,
                // for example 42, shows 42s.
                activity.binding.tvSendCode.text = if (it == 0) "发送验证码" else "${it}s"
            }
        }
    }
}
