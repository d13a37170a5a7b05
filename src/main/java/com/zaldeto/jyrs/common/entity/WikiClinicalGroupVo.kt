/*
 * Holds a clinical group: only id and countryProvinceCode must be given, and pricesId and
 * countryProvinceCode can be reassigned later.
 */
package com.zaldeto.jyrs.common.entity

data class WikiClinicalGroupVo(
        val clinicalId: String? = null,
        val id: String,
        val sortNum: String? = null,
        val title: String? = null,
        var pricesId: String = "",
        var countryProvinceCode: String
)
