/*
 * Draws one line of text that scrolls from right to left across the display in an endless loop.
 * setText measures the text and restarts a linear ValueAnimator whose value is the scroll offset.
 * Each update stores the offset and invalidates the view, and onDraw places the text from that
 * offset, centred vertically. Attaching and detaching resume and pause the same animator, and
 * nothing scrolls until setText is called.
 */
package com.zaldeto.jyrs.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.dp

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.txtBufString)
        textSize = 12.dp.toFloat()
    }
    private var text: String = ""

    private var textWidth: Float = 0f
    private var scrollX: Float = 0f
    /**
     * Width of the whole display, not of this view.
     */
    private val screenWidth: Float

    /**
     * 16dp in pixels.
     */
    private val horizontalPadding = context.resources.displayMetrics.density * 16f

    private var animator: ValueAnimator? = null

    init {

        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels.toFloat()

        measureText()
    }

    private fun measureText() {
        textWidth = paint.measureText(text)
    }

    private fun startScrolling() {
        animator?.cancel()
        // The text starts at the right edge and must pass its own width off the left edge. For
        // example, a 1080 px screen and 300 px of text give 1380 px, which takes 13800 ms.
        val totalDistance = screenWidth + textWidth
        animator = ValueAnimator.ofFloat(0f, totalDistance).apply {
            interpolator = LinearInterpolator()
            val duration = (totalDistance / 100f * 1000).toLong() // 100像素每秒的滚动速度
            this.duration = duration
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // The value stays within 0 and totalDistance, so the modulo only wraps the exact
                // end value to 0.
                scrollX = animatedValue % totalDistance
                invalidate()
            }
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = screenWidth - scrollX - horizontalPadding // 减去左右间距
        // Moves the baseline so that the midpoint between ascent and descent sits at half the view
        // height.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, x, y, paint)
    }

    fun setText(newText: String) {
        text = newText
        measureText()
        // The new text always starts again from the right edge.
        scrollX = 0f
        startScrolling()
    }

    fun stopScrolling() {
        animator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Has an effect only once setText has created the animator.
        animator?.resume()
    }

    override fun onDetachedFromWindow() {
        animator?.pause()
        super.onDetachedFromWindow()
    }
}
