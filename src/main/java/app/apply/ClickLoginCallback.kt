package app.apply

import android.view.View
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity

/**
 * Clicks that need a signed-in user. kind 0: the product header's 评价 link on ApplyDetailsActivity
 * opens the product's discussion list (ApplyDetailsDataHandler tag 0) once signed in.
 */
class ClickLoginCallback(private val activity: ApplyDetailsActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.toLoginActivity { ApplyDetailsDataHandler(activity, 0)(view) }
        }
    }
}
