/*
 * Applies a precomputed DiffUtil result to a BindingAdapter when run, then runs the optional
 * callback after the updates are dispatched.
 */
package app.adapter2

import androidx.recyclerview.widget.DiffUtil
import com.drake.brv.BindingAdapter

class DiffDispatchRunnable(
    private val diffResult: DiffUtil.DiffResult,
    private val adapter: BindingAdapter,
    private val callback: Runnable?
) : Runnable {
    override fun run() {
        run {
            diffResult.dispatchUpdatesTo(adapter)
            callback?.run()
        }
    }
}
