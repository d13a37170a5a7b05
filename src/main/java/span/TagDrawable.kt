/*
 * Measures and draws one drawable in place of a run of text. getSize returns the width with
 * margins and widens the line's ascent and descent so that a taller image fits. draw centres the
 * image on the midpoint between ascent and descent and can paint the covered text over it. The
 * setters return this for chaining. getSize and draw work out the size from the same fields, so
 * they agree as long as those fields do not change between the two calls.
 */
package span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * An image tag in running text, centred on the text line. It replaces the text it covers; with
 * [setTextVisibility] true that text is drawn on the image, which then grows to fit it.
 */
class TagDrawable(context: Context, @DrawableRes res: Int) : ReplacementSpan() {
    /**
     * The !! throws when the resource id resolves to no drawable.
     */
    private val drawable: Drawable = ContextCompat.getDrawable(context, res)!!
    /** Image size in pixels; -1 fits the text (width with padding, height of the line). */
    private var drawableWidth = drawable.intrinsicWidth
    private var drawableHeight = drawable.intrinsicHeight
    private var marginLeft = 0
    private var marginRight = 0
    private var paddingHorizontal = 0
    private var textSize = 0
    private var textVisible = false

    /**
     * The height defaults to the width, which gives a square image.
     */
    fun setDrawableSize(width: Int, height: Int = width) = apply { drawableWidth = width; drawableHeight = height }
    fun setMargin(left: Int, right: Int) = apply { marginLeft = left; marginRight = right }
    fun setPaddingHorizontal(padding: Int) = apply { paddingHorizontal = padding }
    /** Size in pixels of the text drawn on the image (0: the line's own size). */
    fun setTextSize(size: Int) = apply { textSize = size }
    fun setTextVisibility(visible: Boolean) = apply { textVisible = visible }

    private fun textPaint(paint: Paint): Paint =
        if (textSize > 0) Paint(paint).also { it.textSize = textSize.toFloat() } else paint

    private fun imageWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Int = when {
        // A fixed width is used only while no text is shown. With text, the image is at least the
        // measured text plus padding on both sides: width 20, text 50 px and padding 8 give
        // maxOf(20, 66) = 66, and width -1 gives the text width.
        drawableWidth >= 0 && !textVisible -> drawableWidth
        else -> maxOf(drawableWidth, textPaint(paint).measureText(text, start, end).toInt() + 2 * paddingHorizontal)
    }

    private fun imageHeight(paint: Paint): Int =
        if (drawableHeight >= 0) drawableHeight else textPaint(paint).fontMetricsInt.let { it.descent - it.ascent }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val line = paint.fontMetricsInt
            // The image's extra height is split over the line: with ascent -30, descent 8 and an
            // image 48 high, extra is 10, giving ascent -35 and descent 13. An odd pixel goes
            // below the line. A negative extra is clamped to 0, so a smaller image never shrinks
            // the line.
            val extra = imageHeight(paint) - (line.descent - line.ascent)
            fm.ascent = line.ascent - maxOf(extra, 0) / 2
            fm.descent = line.descent + maxOf(extra, 0) - maxOf(extra, 0) / 2
            fm.top = minOf(line.top, fm.ascent)
            fm.bottom = maxOf(line.bottom, fm.descent)
        }
        return marginLeft + imageWidth(paint, text, start, end) + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = imageWidth(paint, text, start, end)
        val height = imageHeight(paint)
        val line = paint.fontMetricsInt
        // This is the midpoint of ascent and descent relative to the baseline: baseline 100,
        // ascent -30 and descent 8 give 89.
        val centre = y + (line.descent + line.ascent) / 2
        val left = (x + marginLeft).toInt()
        val imageTop = centre - height / 2
        drawable.setBounds(left, imageTop, left + width, imageTop + height)
        drawable.draw(canvas)
        if (textVisible) {
            val tp = textPaint(paint)
            val textWidth = tp.measureText(text, start, end)
            val metrics = tp.fontMetrics
            // The baseline is shifted so that the text's own ascent–descent midpoint lands on the
            // image's centre, and the text is centred across the image's width.
            canvas.drawText(text, start, end, left + (width - textWidth) / 2, centre - (metrics.descent + metrics.ascent) / 2, tp)
        }
    }
}
