/*
 * Holds wallet Bundle keys and help URLs; each URL getter reads ApiCon.HELP_CENTER_INFO on every
 * access, so all three return the same value.
 */
package com.zaldeto.jyrs.common.constant

/**
 * 钱包页面用的Bundle key和帮助页地址(帮助中心的H5页面)
 */
object Constants {
    const val KEY_URL = "key_url"
    const val KEY_MONEY_VALUE = "key_money_value"

    /** 提现说明 */
    val MINI_URL: String get() = ApiCon.HELP_CENTER_INFO

    /** 钱包帮助 */
    val WALLET_HELP_URL: String get() = ApiCon.HELP_CENTER_INFO

    /** 支付帮助 */
    val PAY_HELP_URL: String get() = ApiCon.HELP_CENTER_INFO
}
