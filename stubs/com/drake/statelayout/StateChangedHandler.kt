// Stands in for StateLayout's com.drake.statelayout.StateChangedHandler (not served by any registry).
package com.drake.statelayout

import android.view.View

/**
 * Shows and hides the views of a [StateLayout] when its status changes. The default adds [state] to the container
 * (once) and makes it visible, and hides the state being left; a handler may override either to animate.
 */
interface StateChangedHandler {

    /** [state] (the view of [status]) is being left. */
    fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        state.visibility = View.GONE
    }

    /** [state] (the view of [status]) is to be shown. */
    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent == null) container.addView(state)
        state.visibility = View.VISIBLE
        state.bringToFront()
    }

    /** The default handler. */
    companion object : StateChangedHandler
}
