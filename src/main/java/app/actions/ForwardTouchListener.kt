/*
 * Hands every touch on the attached view to the row's cl_container view and returns that view's
 * onTouchEvent result as the consumed flag.
 */
package app.actions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R

/**
 * 将 Touch 事件转发.
 */
class ForwardTouchListener(val holder: BindingAdapter.BindingViewHolder): View.OnTouchListener{

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return holder.itemView.findViewById<View>(R.id.cl_container).onTouchEvent(event)
    }

}
