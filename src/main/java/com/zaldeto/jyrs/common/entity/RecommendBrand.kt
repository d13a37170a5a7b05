/*
 * Wraps a mutable BannerBrand list, which defaults to a new empty list.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendBrand(
    val brands: MutableList<BannerBrand> = mutableListOf()
)
