/*
 * Pairs a WechatPayData signData with an Int status; both are mutable vars.
 */
package com.zaldeto.jyrs.common.entity

data class PayData(
        var signData: WechatPayData,
        var status: Int
)
