// Stands in for MarqueeFactory of MarqueeViewLibrary (com.gongwen:marqueelibrary, not served): makes one item
// view per data item for a MarqueeView; new data rebuilds the views of the marquee it is set on.
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<V : View, E> {
    protected lateinit var mContext: Context
    private var marqueeView: MarqueeView<V, E>? = null

    var data: List<E> = emptyList()
        private set

    var views: List<V> = emptyList()
        private set

    constructor()

    constructor(context: Context) {
        mContext = context
    }

    abstract fun generateMarqueeItemView(data: E): V

    fun setData(data: List<E>?) {
        this.data = data.orEmpty().toList()
        views = this.data.map { generateMarqueeItemView(it) }
        marqueeView?.refreshChildViews()
    }

    internal fun attachedToMarqueeView(view: MarqueeView<V, E>) {
        marqueeView = view
    }
}
