package com.zaldeto.jyrs.common.entity

/**
 * 微信支付的调起参数
 */
data class OtherPayData(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageStr: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?
)
