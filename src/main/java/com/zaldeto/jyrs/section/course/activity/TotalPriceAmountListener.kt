/*
 * Recomputes the shown total whenever an AmountView quantity changes. onAmountChange stores the
 * new amount in the shared LongRef and writes unitPrice times amount, formatted as bold yen, into
 * the TextView held by the ObjectRef.
 */
package com.zaldeto.jyrs.section.course.activity

import android.text.Html
import android.view.View
import android.widget.TextView
import com.zaldeto.jyrs.common.widget.AmountView
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class TotalPriceAmountListener(
    val amountRef: Ref.LongRef,
    val priceView: Ref.ObjectRef<TextView>,
    val activity: CourseDetailActivity
) : AmountView.OnAmountChangeListener {
    
    override fun onAmountChange(view: View, amount: Long) {
        amountRef.element = amount
        val total = BigDecimal(activity.unitPrice).multiply(BigDecimal.valueOf(amount))
        priceView.element.text = Html.fromHtml("<b>&yen; $total</b>")
    }

    /**
     * The add and reduce callbacks do nothing, so the total changes only through onAmountChange.
     */
    override fun onAmountAdd(count: Int) {

    }

    override fun onAmountReduce(count: Int) {

    }
}
