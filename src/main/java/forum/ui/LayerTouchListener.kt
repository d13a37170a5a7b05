/*
 * Passes touches on the attached view to the row's layer_tag Layer and returns that Layer's
 * consumed result. The view is looked up on every event, so the row layout must contain layer_tag.
 */
package forum.ui

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.helper.widget.Layer
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R

class LayerTouchListener(
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return holder.itemView.findViewById<Layer>(R.id.layer_tag).onTouchEvent(event)
    }
}
