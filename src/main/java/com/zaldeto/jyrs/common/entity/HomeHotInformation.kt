package com.zaldeto.jyrs.common.entity

/**
 * 热门资讯广告牌的一页: 一组资讯
 */
data class HomeHotInformation(
    val newsAcademic: List<InformationChild>?
)
