/*
 * Opens LiveDetailsActivity for the liveId of the LiveListData model bound to a clicked row, using
 * the context given at construction rather than the holder's.
 */
package app.actions

import android.content.Context
import app.function.TwoArgCallback
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity

class LiveItemClickHandler(
    private val context: Context,
    private val kind: Int
) : TwoArgCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        val currentContext = context
        // Both branches do the same thing, so kind does not change the result; the holder's model
        // must be LiveListData or the cast throws.
        return when (kind) {
            0 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val position = second as Int
                val liveId = (holder.getModel<Any?>() as LiveListData).liveId
                LiveDetailsActivity.Launcher.start(currentContext, liveId)
                Unit
            }
            else -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val position = second as Int
                val liveId = (holder.getModel<Any?>() as LiveListData).liveId
                LiveDetailsActivity.Launcher.start(currentContext, liveId)
                Unit
            }
        }
    }
}
