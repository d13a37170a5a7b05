/*
 * Fills the purchase dialog layout from CourseDetailActivity. The title and price are copied from
 * the activity's binding, the total price starts equal to the single price, and the quantity
 * starts at 1. TotalPriceAmountListener receives the quantity and total-price holders, and the
 * submit button's PurchaseClickListener receives the same quantity holder. Because both hold one
 * shared LongRef, any value written to it by one is the value the other reads.
 */
package com.zaldeto.jyrs.section.course.activity

import app.apply.ViewActionLambda

import app.course.detail.CourseBuyNoticeHandler
import app.course.detail.CourseCheckboxHandler

import movement.RichTextMovementHelper

import app.binding.callbacks.AppUtils.Companion.replaceLiteralMatches

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.widget.AmountView
import com.zaldeto.jyrs.common.widget.PurchaseClickListener

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

import kotlin.jvm.internal.Ref

class PurchaseDialogBinder(private val activity: CourseDetailActivity) : OnBindView<CustomDialog>(R.layout.dialog_paymen_purchase) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val titleTV = v.findViewById<TextView>(R.id.tvTitle)
        titleTV.text = activity.binding.tvTitle.text
        val content = v.findViewById<TextView>(R.id.tvPrice)
        content.text = activity.binding.tvPrice.text

        // 购买总价格
        val totalPriceRef = Ref.ObjectRef<TextView>()
        // The Ref wrapper lets the amount listener reach the total-price view after onBind has
        // returned.
        totalPriceRef.element = v.findViewById<TextView>(R.id.tvTotalPrice)
        totalPriceRef.element.text = activity.binding.tvPrice.text
        // 购买数量
        val amountView = v.findViewById<AmountView>(R.id.amountView)
        amountView.goods_storage = 100
        // Starts at 1 to match the initial total, which equals one unit's price.
        val amountViewRef = Ref.LongRef()
        amountViewRef.element = 1L

        // 查询入口
        val tvQuery = v.findViewById<View>(R.id.clQuery)
        // The query entry is hidden when the view model's isCollected is true, and shown
        // otherwise.
        if (activity.mViewModel.isCollected) tvQuery.gone()
        tvQuery.onClick(block = ViewActionLambda(1, activity, v)::invoke)

        // 购买须知
        val content2 = v.findViewById<TextView>(R.id.tv_content2)
        //处理点击事件后必须使用
        content2.movementMethod = RichTextMovementHelper.getInstance()
        content2.text = ("已阅读并同意《购买须知》".replaceLiteralMatches(
            "《购买须知》",
            CourseBuyNoticeHandler(activity, 2)
        ).replaceLiteralMatches(
            "《免责声明》",
            CourseCheckboxHandler(activity, 1)
        ))


        // 设置数量变化监听
        amountView.setOnAmountChangeListener(TotalPriceAmountListener(
            amountViewRef,
            totalPriceRef,
            activity
        ))

        // 提交
        val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)
        // PurchaseClickListener is given the dialog along with the quantity holder, so it reads
        // whatever quantity is current when the button is tapped, not the value at bind time.
        btnSubmit!!.onClick(block = PurchaseClickListener(activity, dialog, amountViewRef, 1)::invoke)

    }

}
