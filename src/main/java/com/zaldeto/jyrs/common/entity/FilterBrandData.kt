package com.zaldeto.jyrs.common.entity

/**
 * Only categoryId may be omitted; province, composition and nature must always be passed.
 */
data class FilterBrandData(
    val categoryId: String = "",
    val province: List<String>,
    val composition: List<String>,
    val nature: List<String>
)
