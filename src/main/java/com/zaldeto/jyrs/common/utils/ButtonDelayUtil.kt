/*
 * Throttles click callbacks that take a view and a position, so a burst of clicks within 500 ms
 * fires only once.
 */
package com.zaldeto.jyrs.common.utils

import android.view.View

/**
 * 防止连续点击
 */
object ButtonDelayUtil {
    private const val MIN_CLICK_DELAY_TIME = 500L

    /** 包装点击回调: 距上次被接受的点击不足500ms的点击被丢弃 */
    @JvmStatic
    fun throttleFirst(block: (View, Int) -> Unit): (View, Int) -> Unit {
        // Each wrapper keeps its own last time, shared by every view and position it handles; the
        // first click always passes, because now minus 0 exceeds 500.
        var last = 0L
        return { view, position ->
            val now = System.currentTimeMillis()
            if (now - last >= MIN_CLICK_DELAY_TIME) {
                last = now
                block(view, position)
            }
        }
    }
}
