/*
 * Tells single clicks from rapid repeats by comparing each click with the previous one; subclasses
 * override the two callbacks.
 */
package com.zaldeto.jyrs.common.utils

/**
 * 区分单击和连击: 距上次点击不足[FAST_CLICK_INTERVAL]毫秒时回调onFastClick，否则onSingleClick
 */
open class NoShakeClickListener2 {
    private var lastClickTime = 0L

    fun onClick(v: Any) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < FAST_CLICK_INTERVAL) onFastClick(v) else onSingleClick(v)
        // The time is updated on every click, fast ones included, so clicks arriving 400 ms apart
        // keep counting as fast.
        lastClickTime = now
    }

    open fun onSingleClick(v: Any) {}

    open fun onFastClick(v: Any) {}

    companion object {
        const val FAST_CLICK_INTERVAL = 500L
    }
}
