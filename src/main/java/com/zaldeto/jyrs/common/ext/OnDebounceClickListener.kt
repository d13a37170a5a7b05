/*
 * Ignores repeat clicks that come within the interval.
 */
package com.zaldeto.jyrs.common.ext

import android.view.View

internal class OnDebounceClickListener(
    private val interval: Long = 500,
    private var block:(View)-> Unit) : View.OnClickListener {

    private var lastDebounceClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastDebounceClickTime > interval){
            // Only accepted clicks move the timer, so with 500 ms, clicks at 0, 300 and 600 ms run
            // the block for the first and last only.
            lastDebounceClickTime = currentTime
            block(v)
        }
    }

}
