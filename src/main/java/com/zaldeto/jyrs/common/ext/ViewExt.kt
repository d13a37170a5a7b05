/*
 * View helpers: debounced clicks through OnDebounceClickListener, visibility shortcuts with
 * Java-callable named copies, partial margin and height edits, and layout_gravity for frame and
 * linear parents. The width and height animations share animateSize, which steps a ValueAnimator
 * from the current size to size plus offset and writes each value into the layout params.
 */
package com.zaldeto.jyrs.common.ext

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * 防抖点击: interval毫秒内只接受第一次点击。
 */
fun View.onClick(interval: Long = 500, block: (View) -> Unit) {
    setOnClickListener(OnDebounceClickListener(interval, block))
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The extension View.gone() also compiles to a static gone(View), so the plain-argument versions
 * need distinct JVM names.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

/** 只改传入的外边距(px) */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Only MarginLayoutParams carry margins; other params, or none, leave the view unchanged, and
    // each null argument keeps its current margin.
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { lp.leftMargin = it }
    top?.let { lp.topMargin = it }
    right?.let { lp.rightMargin = it }
    bottom?.let { lp.bottomMargin = it }
    layoutParams = lp
}

/** 高度(px) */
fun View.height(px: Int) {
    // A view without layout params gets new ones of full width; reassigning layoutParams triggers
    // a new layout.
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
    lp.height = px
    layoutParams = lp
}

/** 在FrameLayout/LinearLayout中的layout_gravity */
fun View.layoutGravity(gravity: Int) {
    when (val lp = layoutParams) {
        is FrameLayout.LayoutParams -> lp.gravity = gravity
        is LinearLayout.LayoutParams -> lp.gravity = gravity
        else -> return
    }
    // This runs only when a gravity was set, because other parent types return before it.
    requestLayout()
}

/** 宽度从当前值变化offset(px)，每帧把当前宽度交给callback */
fun animateWidthImpl(view: View, offset: Int, listener: Animator.AnimatorListener?, duration: Long, callback: ((Any?) -> Any?)?) {
    // view.width is 0 before the first layout, so an early call animates from 0 to offset.
    animateSize(view, view.width, offset, listener, duration, callback) { lp, v -> lp.width = v }
}

/** 高度从当前值变化offset(px)，每帧把当前高度交给callback */
fun animateHeightImpl(view: View, offset: Int, listener: Animator.AnimatorListener?, duration: Long, callback: ((Any?) -> Any?)?) {
    animateSize(view, view.height, offset, listener, duration, callback) { lp, v -> lp.height = v }
}

private fun animateSize(
    view: View, from: Int, offset: Int, listener: Animator.AnimatorListener?, duration: Long,
    callback: ((Any?) -> Any?)?, apply: (ViewGroup.LayoutParams, Int) -> Unit
) {
    // Offset may be negative to shrink, e.g. width 300 with offset -100 steps from 300 down to
    // 200.
    val animator = ValueAnimator.ofInt(from, from + offset).setDuration(duration)
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        // A view without layout params does not resize, but callback still receives each value.
        view.layoutParams?.let { lp -> apply(lp, value); view.layoutParams = lp }
        callback?.invoke(value)
    }
    listener?.let { animator.addListener(it) }
    animator.start()
}

