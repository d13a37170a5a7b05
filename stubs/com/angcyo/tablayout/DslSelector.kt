// Stands in for DslSelector of DslTabLayout (com.github.angcyo.DslTablayout, not served): the single-choice
// selection over the tab layout's visible children, with click handling and the style pass.
package com.angcyo.tablayout

import android.view.View

class DslSelector(private val tabLayout: DslTabLayout) {

    /** The visible tabs, in order. */
    val visibleViewList: MutableList<View> = mutableListOf()

    /** The selected index, -1 when none. */
    var dslSelectIndex = -1
        private set

    fun updateVisibleList() {
        visibleViewList.clear()
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            if (child.visibility != View.GONE) visibleViewList.add(child)
        }
        visibleViewList.forEachIndexed { index, view ->
            view.setOnClickListener { selector(index, notify = true, fromUser = true) }
        }
        if (dslSelectIndex >= visibleViewList.size) dslSelectIndex = -1
        updateStyle()
    }

    /** Restyles every tab as selected or not. */
    fun updateStyle() {
        val config = tabLayout.tabLayoutConfig
        visibleViewList.forEachIndexed { index, view ->
            val select = index == dslSelectIndex
            view.isSelected = select
            if (config != null) config.onStyleItemView(view, index, select)
            else DslTabLayoutConfig.applyDefaultStyle(view, select)
        }
        tabLayout.invalidate()
    }

    /** Selects [index]; a tab's onSelectItemView returning true keeps the selection as it is. */
    fun selector(index: Int, notify: Boolean, fromUser: Boolean) {
        val view = visibleViewList.getOrNull(index) ?: return
        val config = tabLayout.tabLayoutConfig
        if (config != null && config.onSelectItemView(view, index, true, fromUser)) return
        val fromIndex = dslSelectIndex
        val reselect = fromIndex == index
        val fromView = visibleViewList.getOrNull(fromIndex)
        dslSelectIndex = index
        if (!reselect) updateStyle()
        if (notify) {
            config?.onSelectViewChange?.invoke(fromView, listOf(view), reselect, fromUser)
            config?.onSelectIndexChange?.invoke(fromIndex, listOf(index), reselect, fromUser)
            tabLayout.onSelected(fromIndex, index, reselect, fromUser)
        }
    }
}
