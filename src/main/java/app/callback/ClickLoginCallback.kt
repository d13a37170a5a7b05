package app.callback

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity

/**
 * View click callbacks, by kind. Kind 0: the appraise link of an application's details header does
 * what the screen's post button does (login first, then write the post). Kind 1: the cancel button
 * of a dialog closes it.
 */
class ClickLoginCallback(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> LambdaCallback(target as ApplyDetailsActivity, 27).invoke(view)
            else -> (target as CustomDialog).dismiss()
        }
    }
}
