package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.zhpan.bannerview.BaseViewHolder

/**
 * Hands the touches of a list nested in a banner page to the page itself, so a tap on the list
 * is a tap on the page.
 */
class HolderTouchListener(private val holder: BaseViewHolder) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = holder.itemView.onTouchEvent(event)
}
