/*
 * A single shared movement method that fires ClickableSpan clicks on release and claims a touch
 * only when it lands on a span; getInstance and movementMethod both return this same object.
 */
package movement

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 让 TextView 里的 ClickableSpan 响应点击(协议、"消息中心"等文字)。
 * 与系统的 LinkMovementMethod 不同：不选中文字，点到可点击文字以外时不消费触摸，
 * 外层的点击与列表滑动照常进行。
 */
object RichTextMovementHelper : BaseMovementMethod() {

    fun getInstance(): MovementMethod = this

    fun movementMethod(): MovementMethod = this

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        // Move and cancel return false, so parents keep their scroll gestures.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = widget.layout ?: return false
        // Touch point in text coordinates: padding taken off, scroll added, so x 120 with left
        // padding 20 and scrollX 0 gives 100.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        // Past the end of the line text there is no span under the finger.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // Returning true on a down over a span keeps the matching up coming here, where the click
        // fires.
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        if (action == MotionEvent.ACTION_UP) span.onClick(widget)
        Selection.removeSelection(buffer)
        return true
    }
}
