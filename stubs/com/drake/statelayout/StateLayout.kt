// Stands in for StateLayout's com.drake.statelayout.StateLayout (not served by any registry): a FrameLayout that
// shows its content or one of the loading / empty / error layouts, written from the app's calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = HashMap<Status, View>()

    /** What is shown now. */
    var status: Status = Status.CONTENT
        private set

    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
        set(value) { if (field != value) { removeState(Status.EMPTY); field = value } }

    @LayoutRes
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
        set(value) { if (field != value) { removeState(Status.ERROR); field = value } }

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field
        set(value) { if (field != value) { removeState(Status.LOADING); field = value } }

    /** This layout's handler; [StateConfig.stateChangedHandler] when none is set. */
    var stateChangedHandler: StateChangedHandler? = null

    private var onRefresh: (StateLayout.(tag: Any?) -> Any?)? = null
    private var onEmpty: (View.(tag: Any?) -> Any?)? = null
    private var onError: (View.(tag: Any?) -> Any?)? = null
    private var onLoading: (View.(tag: Any?) -> Any?)? = null
    private var onContent: (View.(tag: Any?) -> Any?)? = null

    /** Called when loading is shown with refresh (and by [refresh]): load the data here. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Any?): StateLayout = apply { onRefresh = block }
    fun onEmpty(block: View.(tag: Any?) -> Any?): StateLayout = apply { onEmpty = block }
    fun onError(block: View.(tag: Any?) -> Any?): StateLayout = apply { onError = block }
    fun onLoading(block: View.(tag: Any?) -> Any?): StateLayout = apply { onLoading = block }
    fun onContent(block: View.(tag: Any?) -> Any?): StateLayout = apply { onContent = block }

    /** Shows the loading layout (unless [silent]) and, when [refresh], runs the onRefresh block. */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    /** Shows loading and runs the onRefresh block. */
    fun refresh() = showLoading()

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) views[Status.CONTENT] = getChildAt(0)
    }

    private fun show(status: Status, tag: Any?) {
        val view = stateView(status) ?: return
        val handler = stateChangedHandler ?: StateConfig.stateChangedHandler
        val old = if (this.status == Status.CONTENT) stateView(Status.CONTENT) else views[this.status]
        if (old != null && old !== view) handler.onRemove(this, old, this.status, tag)
        handler.onAdd(this, view, status, tag)
        this.status = status
        when (status) {
            Status.EMPTY -> onEmpty
            Status.ERROR -> onError
            Status.LOADING -> onLoading
            Status.CONTENT -> onContent
        }?.invoke(view, tag)
    }

    /** The view of [status]: the first child for content, else the state's layout inflated once. */
    private fun stateView(status: Status): View? {
        views[status]?.let { return it }
        if (status == Status.CONTENT) {
            val states = views.values
            return (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in states }?.also { views[status] = it }
        }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            else -> loadingLayout
        }
        if (layout == View.NO_ID) return null
        return LayoutInflater.from(context).inflate(layout, this, false).also { views[status] = it }
    }

    private fun removeState(status: Status) {
        views.remove(status)?.let { removeView(it) }
        if (this.status == status) this.status = Status.CONTENT
    }
}
