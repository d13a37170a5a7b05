/*
 * Click function whose action depends on kind. Kind 0 passes the dialog and its root view to a
 * callback held in data. Other kinds turn an adapter's answer list into a single selection, unless
 * the clicked answer's rightFlag is set.
 */
package com.zaldeto.jyrs.common.widget

import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.AnswerBrand
import com.zaldeto.jyrs.common.entity.MyAnswer
import com.zaldeto.jyrs.common.ext.getModels
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.kongzue.dialogx.dialogs.CustomDialog

class AnswerClickListener(
    private val data :Any,
    private val target: Any,
    private val kind :Int,
    private val extra: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as View
                // 执行弹窗确认回调，传入弹窗根布局
                (data as (CustomDialog, View) -> Unit).invoke(
                    target as CustomDialog,
                    (extra as View)
                )
            }
            else -> {
                p1 as View
                val answer = data as AnswerBrand
                val bindingAdapter = target as BindingAdapter
                val viewHolder = extra as BindingAdapter.BindingViewHolder
                // A rightFlag that converts to true ignores the click and keeps the current
                // selection.
                if (answer.rightFlag.netInt2Boolean()) {
                    return Unit
                }
                // Clears every MyAnswer model so that at most one stays selected.
                for (item in getModels<MyAnswer>(bindingAdapter)) {
                    item.isSelect = false
                }
                // Marks the clicked row, then redraws the whole list to show the change.
                viewHolder.getModel<MyAnswer>().isSelect = true
                bindingAdapter.notifyDataSetChanged()
            }
        }
    }
}
