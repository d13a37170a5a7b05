/*
 * Immutable value for one live lottery record, compared and copied by all nine fields.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Status fields hold raw integer codes rather than enums.
 */
data class LotteryItem(
    val liveId: String,
    val liveLotteryId: String,
    val id: String, //直播抽奖Id
    val winningStatus: Int,//中奖状态
    val drawTimeStr: String,//抽奖时间
    val title: String,//奖品名称
    val processingStatus: Int, //填写状态：0待填写，1已填写
    val writeButtonStatus: Int, //填写按钮显示状态：0不显示，1显示
    val content: String
)
