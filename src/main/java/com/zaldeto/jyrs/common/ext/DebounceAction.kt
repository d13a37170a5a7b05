/*
 * Runnable that invokes block with view, but only while view is attached to a window.
 */
package com.zaldeto.jyrs.common.ext

import android.view.View

class DebounceAction(
    val view: View,
    var block: (View) -> Unit
) : Runnable {

    /**
     * 执行防抖回调
     */
    override fun run() {
        if (view.isAttachedToWindow) {
            block(view)
        }
    }
}
