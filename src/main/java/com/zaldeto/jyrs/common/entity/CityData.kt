/*
 * Holds one city's numeric code and name, linked to a province through provinceCode.
 */
package com.zaldeto.jyrs.common.entity

data class CityData(
    val code: Int,
    val name: String,
    val provinceCode: Int
)
