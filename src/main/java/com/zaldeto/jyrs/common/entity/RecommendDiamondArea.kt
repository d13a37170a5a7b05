package com.zaldeto.jyrs.common.entity

/**
 * @Description: 推荐钻石区
 */
data class RecommendDiamondArea(
    val id: String,
    val jumpTitle: String,
    val jumpType: String,
    val jumpTypeId: String,
    val jumpTypeTitle: String,
    val picId: String,
    val picUrl: String,
    val recommendId: String,
    val showFlag: String,
    val sortNum: String,
    val startTime: String,
    val title: String
)
