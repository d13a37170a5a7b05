package com.zaldeto.jyrs.common.entity

/**
 * Amounts are strings, so they must be parsed before arithmetic; only moneyCashMin is mutable.
 */
data class MoneyDetailData(
    val bindWalletStatus: String,
    val moneyBalance: String,
    val moneyBalanceYuan: String,
    var moneyCashMin: String,
    val userId: String,
    /** The wallet page's income summary: paid and payable this month, the total, the cash-outs. */
    val hasPaidIncome: Float? = null,
    val monthIncomeable: Float? = null,
    val money: Float? = null,
    val totalText: String? = null,
    val hasCash: Float? = null,
    val lastCashMoneyText: String? = null,
    val cashInfo: Any? = null,
    val monthIncome: Float? = null,
    val monthIncomeText: String? = null,
)
