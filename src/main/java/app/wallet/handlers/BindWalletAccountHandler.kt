/*
 * A one-argument callback whose branch is fixed by type at construction. Type 0 takes a View and
 * asks the view model to send a bind code, with an empty parameter map. Any other type takes a
 * String, shows 解绑成功 and finishes the activity.
 */
package app.wallet.handlers

import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity

class BindWalletAccountHandler(
    private val activity: BindWalletAccountActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val it = p as View
                activity.mViewModel.sendBindCode(linkedMapOf())
            }
            else -> {
                val it = p as String
                Toaster.showShort("解绑成功")
                activity.finish()
            }
        }
    }
}
