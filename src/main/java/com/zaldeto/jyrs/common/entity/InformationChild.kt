package com.zaldeto.jyrs.common.entity

/**
 * 热门资讯时间线的一条(dateTime为yyyy-MM-dd...)
 */
data class InformationChild(
    val id: String,
    val title: String?,
    val dateTime: String?
)
