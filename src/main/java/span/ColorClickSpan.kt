package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** Clickable text in [color], without underline; a click runs [onClick] with the clicked view. */
class ColorClickSpan(@ColorInt private val color: Int, private val onClick: ((View) -> Any?)? = null) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
