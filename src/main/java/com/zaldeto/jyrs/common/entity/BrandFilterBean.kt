/*
 * Wraps a BrandFilter with an id, title and Int flag, all defaulted.
 */
package com.zaldeto.jyrs.common.entity

data class BrandFilterBean(
    val filter: BrandFilter = BrandFilter(),
    val iconRewardFlag: Int = 0,
    val id: String = "",
    val title: String = ""
)
