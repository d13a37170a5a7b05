/*
 * Draws a translucent dark rectangle over the lower half of the view, from height/2 to the bottom;
 * for a height of 200 that is rows 100 to 200. The colour is resolved once, when the view is
 * created.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zaldeto.jyrs.common.R
import app.util.ResourceColors

class DarkenBottomView @JvmOverloads constructor(
    context: Context,
    atts: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, atts, defStyle) {

    private val paint = Paint().apply {
        color = ResourceColors.getColor(R.color.halfBlackBG)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, height / 2f, width.toFloat(), height.toFloat(), paint)
    }

}
