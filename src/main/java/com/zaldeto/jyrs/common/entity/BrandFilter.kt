/*
 * Groups composition, nature and province option lists, each empty by default.
 */
package com.zaldeto.jyrs.common.entity

data class BrandFilter(
    val composition: List<Composition> = listOf(),
    val nature: List<Nature> = listOf(),
    val province: List<Province> = listOf()
)
