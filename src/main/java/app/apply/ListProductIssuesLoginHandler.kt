/*
 * Both kinds require the callback argument to be a View and route the action through
 * toLoginActivity, passing the follow-up action as a block; invoke always returns Unit.
 */
package app.apply

import app.callback.ActionThunk
import app.callback.ActivityActions
import android.view.View
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity

class ListProductIssuesLoginHandler(private val activity: ListProductIssuesActivity,private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val b = activity
                // The cast throws if the argument is null or not a View, and the View itself is
                // not used.
                val it = p0 as View
                // kind 0 posts a question (ActionThunk 5); other kinds mark "never used" (ActivityActions 4).
                b.toLoginActivity { ActionThunk(b, 5)() }
            }
            else -> {
                val b = activity
                val it = p0 as View
                b.toLoginActivity { ActivityActions(b, 4)() }
            }
        }
        return Unit
    }
}
