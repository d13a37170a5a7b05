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
)
