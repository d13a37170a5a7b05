package com.zaldeto.jyrs.common.entity

/**
 * 支付签名数据: 微信支付的调起参数；支付宝时sign为订单串
 */
data class WechatPayData(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageStr: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String
)
