// Stands in for PagerGridLayoutManager (com.github.shencoder:PagerGridLayoutManager, not served): lays items
// out in pages of rows x columns side by side, scrolls horizontally, settles on whole pages and reports the
// page count and the selected page.
package com.shencoder.pagergridlayoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Only horizontal paging is laid out, unlike the library's layout manager, which also takes an
 * orientation and can page vertically.
 */
class PagerGridLayoutManager @JvmOverloads constructor(
    val rows: Int = 2,
    val columns: Int = 5
) : RecyclerView.LayoutManager() {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int) {}
        fun onPagerIndexSelected(pageIndex: Int)
    }

    private var listener: PagerChangedListener? = null
    private var recyclerView: RecyclerView? = null
    private var offsetX = 0
    private var itemHeight = 0
    private var pagerCount = -1
    private var currentPagerIndex = -1

    val pageSize: Int get() = rows * columns

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        this.listener = listener
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun isAutoMeasureEnabled() = false

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private val pageWidth: Int get() = width - paddingLeft - paddingRight
    private val itemWidth: Int get() = max(1, pageWidth / columns)

    private fun measureItem(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val width = View.MeasureSpec.getSize(widthSpec)
        var height = View.MeasureSpec.getSize(heightSpec)
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            var rowHeight = 0
            if (state.itemCount > 0) {
                val view = recycler.getViewForPosition(0)
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(max(1, (width - paddingLeft - paddingRight) / columns), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                rowHeight = view.measuredHeight
                recycler.recycleView(view)
            }
            val usedRows = min(rows, (state.itemCount + columns - 1) / columns)
            val wanted = usedRows * rowHeight + paddingTop + paddingBottom
            height = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) min(height, wanted) else wanted
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || pageWidth <= 0) {
            updatePager()
            return
        }
        itemHeight = max(1, (height - paddingTop - paddingBottom) / rows)
        offsetX = min(offsetX, maxOffset())
        fill(recycler)
        updatePager()
    }

    private fun maxOffset() = max(0, (totalPages() - 1) * pageWidth)

    private fun totalPages() = (itemCount + pageSize - 1) / pageSize

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val firstPage = offsetX / pageWidth
        val lastPage = if (offsetX % pageWidth == 0) firstPage else firstPage + 1
        for (page in firstPage..min(lastPage, totalPages() - 1)) {
            for (i in page * pageSize until min(itemCount, (page + 1) * pageSize)) {
                val inPage = i - page * pageSize
                val left = paddingLeft + page * pageWidth + (inPage % columns) * itemWidth - offsetX
                val top = paddingTop + (inPage / columns) * itemHeight
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureItem(view)
                layoutDecorated(view, left, top, left + itemWidth, top + min(itemHeight, view.measuredHeight))
            }
        }
    }

    override fun canScrollHorizontally() = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (pageWidth <= 0) return 0
        val consumed = (offsetX + dx).coerceIn(0, maxOffset()) - offsetX
        offsetX += consumed
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageWidth <= 0) return
        val target = (offsetX.toFloat() / pageWidth).roundToInt() * pageWidth
        if (target != offsetX) recyclerView?.smoothScrollBy(target - offsetX, 0) else updatePager()
    }

    /**
     * This jumps straight to the page holding position. smoothScrollToPosition is not overridden,
     * so RecyclerView's default for it only logs an error and scrolls nothing here, unlike the
     * library, which animates to the target page.
     */
    override fun scrollToPosition(position: Int) {
        if (pageWidth <= 0) return
        offsetX = min(position / pageSize * pageWidth, maxOffset())
        requestLayout()
    }

    private fun updatePager() {
        val count = totalPages()
        if (count != pagerCount) {
            pagerCount = count
            listener?.onPagerCountChanged(count)
        }
        val index = if (count == 0 || pageWidth <= 0) -1 else (offsetX.toFloat() / pageWidth).roundToInt()
        if (index != currentPagerIndex) {
            currentPagerIndex = index
            if (index >= 0) listener?.onPagerIndexSelected(index)
        }
    }
}
