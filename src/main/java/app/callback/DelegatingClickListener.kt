package app.callback

import android.view.View
import app.login.LoginCallback
import com.angcyo.tablayout.DslSelector
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity

/**
 * Dispatches on kind: 0 expects target to be a LiveDetailsActivity, any other value a
 * DslSelector (the tab layout's selector). A mismatched target throws ClassCastException on the click.
 */
class DelegatingClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = target
        when (kind) {
            0 -> {
                b as LiveDetailsActivity
                b.toLoginActivity {
                    LoginCallback(b, 0).invoke()
                }
            }
            else -> {
                b as DslSelector

                val items = b.visibleViewList
                val index = items.indexOf(view)
                // The tab selector is single-choice: a click always asks for checked, and
                // selector() asks the layout's onSelectItemView first, whose true result cancels
                // the change.
                if (index !in items.indices) {
                    // Views outside the item list are not selected
                    return
                }
                b.selector(index, notify = true, fromUser = true)
            }
        }
    }
}
