/*
 * Draws a page counter such as "3/10" on a rounded dark pill, as a banner indicator built on
 * BaseIndicatorView. onDraw paints the pill and then two texts: the current page number in the
 * larger size and "/total" in the smaller one, centred together. onMeasure gives the view a fixed
 * size. The setters only store values, so they show up the next time onDraw runs.
 */
package com.zaldeto.jyrs.common.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.zhpan.indicator.base.BaseIndicatorView
import com.zaldeto.jyrs.common.ext.dp

class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {
    private var radius = 10.5f.dp
    private var backgroundColor = Color.parseColor("#9A000000")
    private var textColor = Color.WHITE
    private var textSize = 12f.dp
    private var bigTextSize = 16f.dp

    private var mPaint = Paint()
    private var mPaint2 = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one page nothing is drawn beyond super.onDraw, so a single-image banner
        // shows no counter.
        if (pageSize > 1) {
            mPaint.color = backgroundColor
            canvas.drawRoundRect(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                mPaint
            )

            mPaint.color = textColor
            mPaint2.color = textColor
            mPaint.textSize = textSize.toFloat()
            mPaint2.textSize = bigTextSize.toFloat()
            // currentPosition counts from zero, so the second of five pages draws "2" large and
            // "/5" small.
            val currentNum = (currentPosition + 1).toString()
            val totalNum = "/$pageSize"

            val currentNumWidth = mPaint2.measureText(currentNum).toInt()
            val totalNumWidth = mPaint.measureText(totalNum).toInt()
            // baseline that centres the text vertically in the view
            val radiusOff = (measuredHeight - mPaint.fontMetricsInt.bottom + mPaint.fontMetricsInt.top)/2 - mPaint.fontMetricsInt.top

            // Starts the pair so that the two widths together sit centred: width 100 with text
            // widths 10 and 20 starts at x = 35.
            canvas.drawText(
                currentNum,
                (width - currentNumWidth - totalNumWidth) / 2.0F,
                radiusOff.toFloat(),
                mPaint2
            )
            canvas.drawText(
                totalNum,
                (width - currentNumWidth - totalNumWidth) / 2.0F + currentNumWidth + 2f.dp,
                radiusOff.toFloat(),
                mPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces whatever super measured: the view is 35dp wide and twice the radius tall, so
        // with equal corner radii the ends are full half-circles.
        setMeasuredDimension(35f.dp, radius * 2)
    }


    /**
     * Only stores the pill colour that onDraw uses; the view's real background is left as it is.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }
}
