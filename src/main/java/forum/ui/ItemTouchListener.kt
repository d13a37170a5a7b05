/*
 * Passes every touch on the attached view to the row's itemView and returns whether the row
 * consumed it, so the row reacts as if it were touched directly.
 */
package forum.ui

import android.view.MotionEvent
import android.view.View
import com.drake.brv.BindingAdapter

class ItemTouchListener (
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return  holder.itemView.onTouchEvent(event)
    }
}
