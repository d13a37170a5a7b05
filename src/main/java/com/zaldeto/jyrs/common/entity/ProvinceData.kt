/*
 * Province node with numeric code and name, holding its CityData children.
 */
package com.zaldeto.jyrs.common.entity

data class ProvinceData(
    val children: List<CityData>,
    val code: Int,
    val name: String
)
