// Stands in for BRV's com.drake.brv.DefaultDecoration (not served by any registry): the divider drawn between
// (and optionally around) the items of a linear or grid RecyclerView, written from the app's calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** For a linear list the orientation follows the layout manager; GRID draws rows and columns. */
    var orientation = DividerOrientation.HORIZONTAL

    /** Divider before the first row/column. */
    var startVisible = false

    /** Divider after the last row/column. */
    var endVisible = false

    /** Dividers on all outer edges (sets start and end). */
    var includeVisible: Boolean
        get() = startVisible && endVisible
        set(value) { startVisible = value; endVisible = value }

    /** Whether an expanded group item keeps its divider (false: no divider under an expanded group). */
    var expandVisible = false

    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0
    private val types = HashSet<Int>()

    /** Divider thickness: [width] pixels, or dp when [dp] is true. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    /** "#RRGGBB" or "#AARRGGBB"; a blank string leaves the divider as a transparent gap. */
    fun setColor(color: String) {
        drawable = if (color.isBlank()) null else ColorDrawable(Color.parseColor(color))
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException("Drawable not found: $drawableRes")
        drawable = d
        val intrinsic = if (orientation == DividerOrientation.VERTICAL) d.intrinsicWidth else d.intrinsicHeight
        if (intrinsic > 0) size = intrinsic
    }

    /** Insets of a line along its length: [start]/[end] pixels, or dp when [dp] is true. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val d = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * d).toInt()
        marginEnd = (end * d).toInt()
    }

    /** Decorates only the items of these view types (layout ids); all items when none are added. */
    fun addType(vararg typeArray: Int) {
        types.addAll(typeArray.toList())
    }

    // ---------------------------------------------------------------- geometry

    private fun effectiveOrientation(lm: RecyclerView.LayoutManager?): DividerOrientation = when {
        orientation == DividerOrientation.GRID -> DividerOrientation.GRID
        lm is GridLayoutManager && lm.spanCount > 1 -> orientation
        lm is StaggeredGridLayoutManager && lm.spanCount > 1 -> orientation
        lm is LinearLayoutManager ->
            if (lm.orientation == RecyclerView.VERTICAL) DividerOrientation.HORIZONTAL else DividerOrientation.VERTICAL
        else -> orientation
    }

    private fun spanCount(lm: RecyclerView.LayoutManager?) = when (lm) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    /** Column (span index) of the item at [position]. */
    private fun column(view: View, position: Int, spans: Int): Int = when (val lp = view.layoutParams) {
        is GridLayoutManager.LayoutParams -> lp.spanIndex.takeIf { it >= 0 } ?: (position % spans)
        is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex.takeIf { it >= 0 } ?: (position % spans)
        else -> position % spans
    }

    private fun row(lm: RecyclerView.LayoutManager?, position: Int, spans: Int): Int =
        if (lm is GridLayoutManager) lm.spanSizeLookup.getSpanGroupIndex(position, spans) else position / spans

    private fun skip(parent: RecyclerView, view: View, position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return true
        val holder = parent.getChildViewHolder(view)
        if (types.isNotEmpty() && holder.itemViewType !in types) return true
        if (!expandVisible && holder is BindingAdapter.BindingViewHolder &&
            holder.getModelOrNull<Any>().expandState() == true) return true
        return false
    }

    /** Offsets of the item at [position] in a list of [count] items: left, top, right, bottom. */
    private fun offsets(parent: RecyclerView, view: View, position: Int, count: Int, out: Rect) {
        out.set(0, 0, 0, 0)
        val lm = parent.layoutManager
        val reverse = (lm as? LinearLayoutManager)?.reverseLayout == true
        when (effectiveOrientation(lm)) {
            DividerOrientation.HORIZONTAL, DividerOrientation.VERTICAL -> {
                val spans = spanCount(lm)
                val vertical = effectiveOrientation(lm) == DividerOrientation.HORIZONTAL
                val line = if (spans > 1) row(lm, position, spans) else position
                val lastLine = if (spans > 1) row(lm, count - 1, spans) else count - 1
                val before = if (line == 0 && startVisible) size else 0
                val after = if (line < lastLine || endVisible) size else 0
                val first = if (reverse) after else before
                val second = if (reverse) before else after
                if (vertical) out.set(0, first, 0, second) else out.set(first, 0, second, 0)
            }
            DividerOrientation.GRID -> {
                val spans = spanCount(lm)
                val vertical = (lm as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL &&
                    (lm as? StaggeredGridLayoutManager)?.orientation != RecyclerView.HORIZONTAL
                val col = column(view, position, spans)
                val line = row(lm, position, spans)
                val lastLine = row(lm, count - 1, spans)
                // Across the span: share the inner gaps so every column keeps the same width.
                var a = col * size / spans
                var b = size - (col + 1) * size / spans
                if (startVisible && endVisible) { a = size - col * size / spans; b = (col + 1) * size / spans }
                else if (startVisible && col == 0) a = size
                else if (endVisible && col == spans - 1) b = size
                // Along the list: a gap after every line but the last.
                val before = if (line == 0 && startVisible) size else 0
                val after = if (line < lastLine || endVisible) size else 0
                if (vertical) out.set(a, before, b, after) else out.set(before, a, after, b)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (skip(parent, view, position)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        offsets(parent, view, position, state.itemCount, outRect)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val offsets = Rect()
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (skip(parent, child, position)) continue
            offsets(parent, child, position, state.itemCount, offsets)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val tx = child.translationX.toInt()
            val ty = child.translationY.toInt()
            val l = bounds.left + tx
            val r = bounds.right + tx
            val t = bounds.top + ty
            val b = bounds.bottom + ty
            fun fill(left: Int, top: Int, right: Int, bottom: Int) {
                if (right <= left || bottom <= top) return
                d.setBounds(left, top, right, bottom)
                d.draw(canvas)
            }
            // Lines along the rows get the margins at their ends; lines along the columns at top and bottom.
            fill(l + marginStart, t, r - marginEnd, t + offsets.top)
            fill(l + marginStart, b - offsets.bottom, r - marginEnd, b)
            fill(l, t + marginStart, l + offsets.left, b - marginEnd)
            fill(r - offsets.right, t + marginStart, r, b - marginEnd)
        }
    }
}
