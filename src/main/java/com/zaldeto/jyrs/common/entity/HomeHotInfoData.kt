package com.zaldeto.jyrs.common.entity

/**
 * 首页资讯列表项: 标题和角标(热、赏、精、新)
 */
data class HomeHotInfoData(
    val id: String,
    val title: String?,
    val hotFlag: Int,
    val iconRewardFlag: Int,
    val essenceFlag: Int,
    val newFlag: Int
)
