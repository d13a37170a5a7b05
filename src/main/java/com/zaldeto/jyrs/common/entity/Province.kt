package com.zaldeto.jyrs.common.entity

/**
 * 省级区域实体
 */
data class Province(
    val code: String = "",
    val title: String = ""
)
