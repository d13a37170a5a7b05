/*
 * A quantity stepper built in code from a minus label, a count label and a plus label. Each tap
 * goes to change, which keeps amount between 1 and goods_storage, updates the count label and then
 * notifies the listener. amount changes only through these taps.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldeto.jyrs.common.ext.dp

/**
 * 数量选择: 减号、数量、加号。数量在1..goods_storage之间。
 */
class AmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** 库存(数量上限) */
    var goods_storage: Int = 1

    var amount: Long = 1
        private set

    private var listener: OnAmountChangeListener? = null
    private val btnDecrease = button("-")
    private val tvAmount = TextView(context).apply {
        gravity = Gravity.CENTER
        minWidth = 40.dp
        text = amount.toString()
    }
    private val btnIncrease = button("+")

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(btnDecrease)
        addView(tvAmount)
        addView(btnIncrease)
        btnDecrease.setOnClickListener { change(-1) }
        btnIncrease.setOnClickListener { change(1) }
    }

    private fun button(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        minWidth = 32.dp
        minHeight = 32.dp
    }

    private fun change(delta: Int) {
        val next = amount + delta
        // Out-of-range steps do nothing and fire no callback; with the default storage of 1,
        // neither button moves the count. For example, with storage 3 and amount 3, plus gives 4,
        // which is more than 3, so it is ignored.
        if (next < 1 || next > goods_storage) return
        amount = next
        tvAmount.text = amount.toString()
        // onAmountAdd or onAmountReduce fires before onAmountChange and gets the new count as an
        // Int.
        if (delta > 0) listener?.onAmountAdd(amount.toInt()) else listener?.onAmountReduce(amount.toInt())
        listener?.onAmountChange(this, amount)
    }

    fun setOnAmountChangeListener(listener: OnAmountChangeListener) {
        this.listener = listener
    }

    interface OnAmountChangeListener {
        fun onAmountChange(view: View, amount: Long)
        fun onAmountAdd(count: Int)
        fun onAmountReduce(count: Int)
    }
}
