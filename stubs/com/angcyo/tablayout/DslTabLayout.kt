// Stands in for DslTabLayout (com.github.angcyo.DslTablayout, not served): a horizontal tab strip whose
// children are the tabs the app adds; one is selected at a time, a click selects, and a pager delegate
// keeps a ViewPager/ViewPager2 in step.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

/** (fromIndex, toIndex, reselect, fromUser) */
typealias IndexChangeAction = (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit

/** What a pager delegate does for the tab layout. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /** Index selected when tabs appear and nothing is selected yet. */
    var tabDefaultIndex = 0

    val dslSelector = DslSelector(this)

    private var config: DslTabLayoutConfig? = null
    val tabLayoutConfig: DslTabLayoutConfig? get() = config

    fun setTabLayoutConfig(config: DslTabLayoutConfig?) {
        this.config = config
        dslSelector.updateStyle()
    }

    var viewPagerDelegate: ViewPagerDelegate? = null
        private set

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        if (childCount > 0) setCurrentItem(delegate.onGetCurrentItem(), notify = false)
    }

    val currentItemIndex: Int get() = dslSelector.dslSelectIndex

    val currentItemView: View? get() = dslSelector.visibleViewList.getOrNull(currentItemIndex)

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        val cfg = tabLayoutConfig ?: DslTabLayoutConfig(this).also { this.config = it }
        cfg.config()
        dslSelector.updateStyle()
    }

    /** Calls [action] with (fromIndex, toIndex, reselect, fromUser) on every selection. */
    fun observeIndexChange(config: DslTabLayoutConfig.() -> Unit = {}, action: IndexChangeAction) {
        configTabLayoutConfig {
            config()
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                action(fromIndex, selectIndexList.firstOrNull() ?: -1, reselect, fromUser)
            }
        }
    }

    @JvmOverloads
    open fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        dslSelector.selector(index, notify, fromUser)
    }

    internal fun onSelected(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        viewPagerDelegate?.onSetCurrentItem(fromIndex, toIndex, reselect, fromUser)
        scrollToChild(toIndex)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        dslSelector.updateVisibleList()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        dslSelector.updateVisibleList()
    }

    // ---- measure / layout: tabs side by side; equal widths when they fit, else scroll

    private var contentWidth = 0
    private var equalWidth = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val visible = dslSelector.visibleViewList
        var total = 0
        var maxHeight = 0
        for (child in visible) {
            val lp = child.layoutParams
            val childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height)
            val childWidthSpec = if (lp.width > 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthSpec, childHeightSpec)
            total += child.measuredWidth
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        val available = widthSize - paddingLeft - paddingRight
        equalWidth = widthMode == MeasureSpec.EXACTLY && visible.isNotEmpty() && total < available
        if (equalWidth) {
            val each = available / visible.size
            for (child in visible) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                )
            }
            total = each * visible.size
        }
        contentWidth = total
        val width = if (widthMode == MeasureSpec.UNSPECIFIED) total + paddingLeft + paddingRight
        else if (widthMode == MeasureSpec.AT_MOST) minOf(widthSize, total + paddingLeft + paddingRight)
        else widthSize
        val height = resolveSize(max(maxHeight + paddingTop + paddingBottom, suggestedMinimumHeight), heightMeasureSpec)
        // children of a fixed-height layout fill it
        for (child in visible) {
            val inner = height - paddingTop - paddingBottom
            if (child.layoutParams.height == LayoutParams.MATCH_PARENT && child.measuredHeight != inner) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY)
                )
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val inner = b - t - paddingTop - paddingBottom
        for (child in dslSelector.visibleViewList) {
            val top = paddingTop + (inner - child.measuredHeight) / 2
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            left += child.measuredWidth
        }
        if (dslSelector.dslSelectIndex < 0 && dslSelector.visibleViewList.isNotEmpty()) {
            setCurrentItem(viewPagerDelegate?.onGetCurrentItem() ?: tabDefaultIndex)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p != null) LayoutParams(p) else generateDefaultLayoutParams()

    // ---- horizontal scrolling when the tabs are wider than the layout

    private val maxScrollX: Int get() = max(0, contentWidth + paddingLeft + paddingRight - width)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    private fun scrollToChild(index: Int) {
        val child = dslSelector.visibleViewList.getOrNull(index) ?: return
        if (maxScrollX == 0) return
        val target = child.left + child.width / 2 - width / 2
        scrollTo(target.coerceIn(0, maxScrollX), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> if (maxScrollX > 0 && abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; return maxScrollX > 0 }
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, maxScrollX), 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}
