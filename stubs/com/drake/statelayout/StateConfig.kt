// Stands in for StateLayout's com.drake.statelayout.StateConfig (not served by any registry): defaults for every
// StateLayout that does not set its own.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    /** Shows and hides the state views of every StateLayout that has no handler of its own. */
    @JvmStatic
    var stateChangedHandler: StateChangedHandler = StateChangedHandler
}
