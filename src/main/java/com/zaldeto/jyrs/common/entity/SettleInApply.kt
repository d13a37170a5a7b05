/*
 * Wraps one integer showFlag, which defaults to zero when not supplied.
 */
package com.zaldeto.jyrs.common.entity

data class SettleInApply(
    val showFlag: Int = 0
)
