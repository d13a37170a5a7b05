/*
 * Moves itself by following the finger's raw screen deltas and clamps its x and y to the parent's
 * bounds. A gesture becomes a drag once it leaves the touch slop. From then on, each move shifts
 * the view and resets the reference point. The lift that ends a drag is consumed, so it does not
 * count as a click.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * Floating button the user can drag inside its parent; a touch that does not move is a click.
 * disableDrag() keeps it in place.
 */
class DragFloatActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var dragEnabled = true
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun disableDrag() {
        dragEnabled = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With drag turned off, touches get plain ImageView handling.
        if (!dragEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // Compares squared distances; with a slop of 8, dx²+dy² must exceed 64, so a move
                // of 6 by 6 (72) starts a drag.
                if (dragging || dx * dx + dy * dy > touchSlop * touchSlop) {
                    dragging = true
                    val parentView = parent as? View
                    // With no parent View, both bounds clamp to 0, which pins the button at 0,0.
                    val maxX = ((parentView?.width ?: 0) - width).toFloat()
                    val maxY = ((parentView?.height ?: 0) - height).toFloat()
                    x = (x + dx).coerceIn(0f, maxOf(0f, maxX))
                    y = (y + dy).coerceIn(0f, maxOf(0f, maxY))
                    // Resets the reference so the next move adds only the new distance.
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            // Returns before super, so releasing after a drag does not perform a click.
            MotionEvent.ACTION_UP -> if (dragging) {
                isPressed = false
                return true
            }
        }
        // Always true, so the view keeps getting the rest of the gesture even when super would not
        // take it.
        return super.onTouchEvent(event) || true
    }
}
