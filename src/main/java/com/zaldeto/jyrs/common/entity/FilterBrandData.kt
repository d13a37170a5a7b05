package com.zaldeto.jyrs.common.entity

/**
 * Every field may be omitted. The brand showroom's list and top-list requests send textRoom and
 * the three id lists as their body.
 */
data class FilterBrandData(
    val categoryId: String = "",
    val province: List<String> = emptyList(),
    val composition: List<String> = emptyList(),
    val nature: List<String> = emptyList(),
    val textRoom: String = "",
    val brandCategoryId: List<String> = emptyList(),
    val brandStyleId: List<String> = emptyList(),
    val productCategoryId: List<String> = emptyList(),
)
