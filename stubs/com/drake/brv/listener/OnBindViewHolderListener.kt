// Stands in for BRV's com.drake.brv.listener.OnBindViewHolderListener (not served by any registry).
package com.drake.brv.listener

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Told of every holder a [BindingAdapter] binds (PageRefreshLayout uses it to load the next page early). */
fun interface OnBindViewHolderListener {
    fun onBindViewHolder(rv: RecyclerView, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int)
}
