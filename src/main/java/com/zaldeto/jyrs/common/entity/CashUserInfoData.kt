package com.zaldeto.jyrs.common.entity

/**
 * moneyCashDayMax is the only var here, so it can change after construction.
 */
data class CashUserInfoData(
    val bindingCashWallet: List<BindWalletData>,
    val moneyBalance: String,
    val moneyBalanceYuan: String,
    val serviceChargePercent: String,
    val moneyCashNotice: String,
    var moneyCashDayMax: String
)
