/*
 * Click function for dialog buttons. Kind 0 passes the dialog and its root view to a callback held
 * in target. Other kinds treat target as the course screen and, only when its view model's
 * isCollected is true, close the dialog and request an order.
 */
package com.zaldeto.jyrs.common.widget

import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 提示弹窗按钮及课程购买确认按钮的点击处理
 */
class PurchaseClickListener(
    private val target: Any,
    private val dialog: CustomDialog,
    private val extra: Any?,
    private val kind :Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The cast comes before the branch, so both kinds need a View argument.
        val view = p1 as View
        return when (kind) {
            0 -> {
                // 执行弹窗确认回调，传入弹窗根布局
                (target as (CustomDialog, View) -> Unit).invoke(
                    dialog,
                    (extra as View)
                )
            }
            else -> {
                (target as CourseDetailActivity).apply {
                    val amountNum = extra as Ref.LongRef
                    if (mViewModel.isCollected) {
                        dialog.dismiss()
                        // Parameters are strings, so a counter of 3 sends buyNum "3", and
                        // ownBuyFlag is always "0".
                        mViewModel.createCourseOrder(
                            mutableMapOf(
                                "ownBuyFlag" to "0",
                                "buyNum" to amountNum.element.toString(),
                                "courseId" to courseTitle
                            )
                        )
                        agreementText = "0"
                    } else {
                        Toaster.show("请同意购买协议")
                    }
                }
                // apply returns the activity, so Unit is returned explicitly.
                Unit
            }
        }
    }
}
