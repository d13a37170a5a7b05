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
    var moneyCashDayMax: String,
    /** The bound bank card and WeChat account, empty when none is bound. */
    val bankInfo: String? = null,
    val wechatInfo: String? = null
)
