package com.zaldeto.jyrs.common.ext

import android.view.View
import android.widget.TextView
import app.callback.BindingLambda2
import com.angcyo.tablayout.DslTabLayoutConfig
import com.zaldeto.jyrs.R

/** Category tabs style their tv_category label when selected (see [findCategoryItemText]). */
fun DslTabLayoutConfig.configCategoryTabLayout() {
    onGetTextStyleView = { itemView, index -> BindingLambda2(7)(itemView, index) as TextView? }
}

/** Class tabs style their tab_text label when selected (see [findListItemText]). */
fun DslTabLayoutConfig.configClassTabLayout() {
    onGetTextStyleView = { itemView, index -> BindingLambda2(6)(itemView, index) as TextView? }
}

/** The label of a category tab; null when the tab view has none. */
fun findCategoryItemText(index: Int?, itemView: View): TextView? = itemView.findViewById(R.id.tv_category)

/** The label of a class (list) tab; null when the tab view has none. */
fun findListItemText(index: Int?, itemView: View): TextView? = itemView.findViewById(R.id.tab_text)

/** The label of a text item tab (tv_item_text); null when the tab view has none. */
fun findTextItemText(index: Int?, itemView: View): TextView? = itemView.findViewById(R.id.tv_item_text)
