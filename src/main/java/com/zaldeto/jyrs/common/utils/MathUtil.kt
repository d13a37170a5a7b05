/*
 * Formats amounts for display with two decimals.
 */
package com.zaldeto.jyrs.common.utils

import java.math.RoundingMode

/**
 * 金额显示
 */
object MathUtil {

    /** 两位小数("12.5" -> "12.50")；不是数字时原样返回，null为"0.00" */
    @JvmStatic
    fun format(value: Any?): String {
        val text = value?.toString()?.trim() ?: return "0.00"
        // Rounds down, not half-up, e.g. "12.999" gives "12.99"; a non-number such as "abc" comes
        // back unchanged.
        return text.toBigDecimalOrNull()?.setScale(2, RoundingMode.DOWN)?.toPlainString() ?: text
    }

}
