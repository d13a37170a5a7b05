package app.callback

import android.view.View
import app.function.FourArgCallback
import app.login.LoginCallback
import app.selector.SelectionAdapter
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity

/**
 * Dispatches on kind: 0 expects target to be a LiveDetailsActivity, any other value a
 * SelectionAdapter. A mismatched target throws ClassCastException on the click.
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
                b as SelectionAdapter

                val items = b.items
                val index = items.indexOf(view)
                val config = b.config
                // Below mode 1 a click flips the view's current checked state. Every other mode
                // always asks for checked.
                val isChecked = if (config.selectionMode < 1) {
                    !SelectionAdapter.isCheckedView(view)
                } else {
                    true // Default for other modes
                }
                if (index in items.indices) {
                    // A true result from the callback cancels the change, so setSelectedAt is not
                    // reached.
                    if ((config.callback as FourArgCallback).invoke(items[index], index, isChecked, true) as Boolean) {
                        return
                    }
                } else {
                    // Views outside the item list are not selected
                    return
                }
                b.setSelectedAt(items.indexOf(view), isChecked, true, true, false)
            }
        }
    }
}
