/*
 * StateLayout handler that hides the leaving state view and fades the entering one in over
 * duration milliseconds.
 */
package com.zaldeto.jyrs.common.utils

import android.view.View
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

/**
 * StateLayout的状态切换: 新状态的页面淡入(每次至少一次动画)，离开的状态隐藏
 */
class LestOnceAnimationStateChangedHandler(private val duration: Long = 200L) : StateChangedHandler {

    override fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        state.animate().cancel()
        state.visibility = View.GONE
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        // A state view is added to the container only on first use; later switches reuse it.
        if (state.parent == null) container.addView(state)
        state.visibility = View.VISIBLE
        state.bringToFront()
        // Starting from alpha 0 replays the fade even when the view was already visible.
        state.alpha = 0f
        state.animate().alpha(1f).setDuration(duration).start()
    }
}
