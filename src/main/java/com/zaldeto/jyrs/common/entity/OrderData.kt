package com.zaldeto.jyrs.common.entity

import java.io.Serializable

/**
 * 订单数据
 */
data class OrderData(
        val orderId:String,//订单Id
        val title:String,//订单内容
        val totalAmount:String,//订单总金额
        val totalAmountYuan:String,//订单总金额 带元
        var courseId:String//商品id
): Serializable
