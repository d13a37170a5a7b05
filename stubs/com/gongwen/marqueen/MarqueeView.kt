// Stands in for MarqueeView of MarqueeViewLibrary (com.gongwen:marqueelibrary, not served): a ViewFlipper
// that shows the item views of its MarqueeFactory one after another.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.animation.Animation
import android.widget.ViewFlipper

open class MarqueeView<V : View, E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface OnItemClickListener<V, E> {
        fun onItemClickListener(mView: V, mData: E, mPosition: Int)
    }

    private var factory: MarqueeFactory<V, E>? = null
    private var onItemClickListener: OnItemClickListener<V, E>? = null

    init {
        if (attrs?.getAttributeValue(ANDROID_NS, "flipInterval") == null) flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 500 }

    open fun setMarqueeFactory(factory: MarqueeFactory<V, E>) {
        this.factory = factory
        factory.attachedToMarqueeView(this)
        refreshChildViews()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<V, E>?) {
        onItemClickListener = listener
    }

    internal fun refreshChildViews() {
        val factory = factory ?: return
        val running = flipRequested
        stopFlipping()
        removeAllViews()
        factory.views.forEachIndexed { index, view ->
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            view.setOnClickListener { onItemClickListener?.onItemClickListener(view, factory.data[index], index) }
            addView(view)
        }
        if (running) startFlipping()
    }

    private var flipRequested = false

    /**
     * The request is recorded even with fewer than two children, whereas ViewFlipper itself would
     * start its timer; refreshChildViews then restarts flipping once the factory supplies more
     * views.
     */
    override fun startFlipping() {
        flipRequested = true
        // one item does not flip
        if (childCount > 1) super.startFlipping()
    }

    override fun stopFlipping() {
        flipRequested = false
        super.stopFlipping()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
