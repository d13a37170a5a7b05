/*
 * One money-detail record; realMoneyYuan, status and statusStr are mutable, the rest are
 * read-only.
 */
package com.zaldeto.jyrs.common.entity

data class MoneyDetailDatum(
    val createTimeStr: String,
    val id: String,
    val moneyYuan: String,
    var realMoneyYuan: String,
    val revenueType: Int,
    val title: String,
    var status: Int,
    var statusStr: String
)
