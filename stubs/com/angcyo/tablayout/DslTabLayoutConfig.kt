// Stands in for DslTabLayoutConfig of DslTabLayout (com.github.angcyo.DslTablayout, not served): the tab
// colours and the selection callbacks of one DslTabLayout.
package com.angcyo.tablayout

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {

    var tabSelectColor = Color.parseColor("#333333")
    var tabDeselectColor = Color.parseColor("#999999")
    /** Whether the tab text takes tabSelectColor/tabDeselectColor. */
    var tabEnableTextColor = true
    /** Whether the selected tab's text is bold. */
    var tabEnableTextBold = false

    /** Styles one tab; by default [onUpdateItemStyle]. */
    var onStyleItemView: (itemView: View, index: Int, select: Boolean) -> Unit = { itemView, index, select ->
        onUpdateItemStyle(itemView, index, select)
    }

    /** Asked before a tab is selected; true keeps the current selection. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }

    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** The text view of a tab that takes the colours; by default the tab itself or its first TextView. */
    var onGetTextStyleView: (itemView: View, index: Int) -> TextView? = { itemView, _ -> findTextView(itemView) }

    open fun onUpdateItemStyle(itemView: View, index: Int, select: Boolean) {
        itemView.isSelected = select
        val textView = onGetTextStyleView(itemView, index) ?: return
        if (tabEnableTextColor) textView.setTextColor(if (select) tabSelectColor else tabDeselectColor)
        if (tabEnableTextBold) textView.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    companion object {
        internal fun findTextView(view: View): TextView? {
            if (view is TextView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) findTextView(view.getChildAt(i))?.let { return it }
            }
            return null
        }

        /** Style of a layout without a config: only the selected state. */
        internal fun applyDefaultStyle(view: View, select: Boolean) {
            view.isSelected = select
        }
    }
}
