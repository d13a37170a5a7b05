/*
 * Updates BindWalletAccountActivity's screen according to kind: kind 0 marks an account as bound,
 * and any other kind clears the code, disables the inputs, sets bindState to 1 and shows the
 * change and unbind options.
 */
package app.wallet.handlers

import app.callback.SetupHotSearchCallback
import app.function.OneArgCallback
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity

class BindWalletUiHandler(private val activity: BindWalletAccountActivity, private val kind: Int) : OneArgCallback {
    override fun invoke(value: Any?): Any? {
        // Both kinds cast the value to String, so a non-String value throws ClassCastException;
        // only kind 0 puts the text on screen.
        val text = value as String
        when (kind) {
            0 -> {
                with(activity) {
                    binding.tvBindName.text = "已绑定"
                    binding.layerWechat.isEnabled = false
                    binding.editAccount.setText(text)
                }
                return Unit
            }
            else -> {
                with(activity) {
                    showHintDialog(SetupHotSearchCallback(8))

                    binding.editCode.setText("")
                    setInputsEnabled(false)

                    bindState = 1

                    binding.btnSubmit.text = "修改绑定账号"
                    binding.btnUnbind.visible()
                }
                return Unit
            }
        }
    }
}
