package com.zaldeto.jyrs.common.entity

/**
 * All three amounts are kept as Strings, so no numeric parsing or checking happens here.
 */
data class CashMoneyData(
    val cashMoneyYuan: String,
    val realMoneyYuan: String,
    val serviceChargeYuan: String,
    /** The fee note of a cash-out the wallet allows. */
    val feeInfo: String? = null
)
