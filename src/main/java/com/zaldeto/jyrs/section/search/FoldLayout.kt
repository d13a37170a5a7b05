/*
 * Lays out children left to right and wraps to a new row when the next child would pass the width.
 * onMeasure and onLayout use the same wrap rule, so they agree on the rows. When folded, measuring
 * stops at the foldLines-th row, and layout gives every later child a zero-size frame. Setting
 * expanded requests a new layout; changing foldLines or clicked does not.
 */
package com.zaldeto.jyrs.section.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Flow layout of search-history tags: children wrap into rows; folded (expanded = false) it shows
 * at most [foldLines] rows. clicked records that the user tapped the fold toggle.
 */
class FoldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    var foldLines = 2
    var clicked = false
    var expanded = false
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width size of 0 (an unspecified spec) is treated as unlimited, so all children fit on
        // one row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let { if (it == 0) Int.MAX_VALUE else it } - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var width = 0
        var lines = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // A wrap happens only when the row already holds something. A child wider than the
            // whole row therefore still sits alone on a row.
            if (lineWidth > 0 && lineWidth + child.measuredWidth > maxWidth) {
                // Example: with foldLines 2, folded, the third row would begin while lines is 2.
                // The loop stops there, and neither that row's height nor its children are
                // counted.
                if (!expanded && lines >= foldLines) break
                lines++
                height += lineHeight
                width = maxOf(width, lineWidth)
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        height += lineHeight
        width = maxOf(width, lineWidth)
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var lines = 1
        var hide = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                // Once set, hide stays true. Every later child, even one that would fit, gets an
                // empty frame at 0,0.
                if (!expanded && lines >= foldLines) hide = true
                lines++
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            if (hide) {
                child.layout(0, 0, 0, 0)
                continue
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
