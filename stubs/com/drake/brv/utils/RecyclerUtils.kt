// Stands in for BRV's RecyclerView extensions in com.drake.brv.utils (not served by any registry):
// layout managers, dividers, the adapter setup and model access, written from the app's calls.
package com.drake.brv.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/** The RecyclerView's BindingAdapter; throws when [RecyclerView.getAdapter] is not one. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter (call setup first)")

/** The adapter's models. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** The adapter's models as a mutable list. */
val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
    bindingAdapter.addModels(models, animation, index)
}

/** Creates a BindingAdapter, lets [block] configure it and sets it as this RecyclerView's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    layoutManager = ScrollLinearLayoutManager(context, orientation, reverseLayout, scrollEnabled).also {
        it.stackFromEnd = stackFromEnd
    }
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true
): RecyclerView {
    layoutManager = ScrollGridLayoutManager(context, spanCount, orientation, reverseLayout, scrollEnabled)
    return this
}

/** Adds a [DefaultDecoration] configured by [block]. */
fun RecyclerView.divider(block: DefaultDecoration.() -> Any?): RecyclerView {
    addItemDecoration(DefaultDecoration(context).also { it.block() })
    return this
}

/** Adds a divider drawn with the drawable resource [drawable]. */
fun RecyclerView.divider(
    @DrawableRes drawable: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL
): RecyclerView = divider {
    this.orientation = orientation
    setDrawable(drawable)
}

/** Adds a transparent gap of [space] pixels. */
fun RecyclerView.dividerSpace(
    space: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL
): RecyclerView = divider {
    this.orientation = orientation
    setDivider(space)
}

private class ScrollLinearLayoutManager(
    context: Context, orientation: Int, reverseLayout: Boolean, private val scrollEnabled: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}

private class ScrollGridLayoutManager(
    context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean, private val scrollEnabled: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
