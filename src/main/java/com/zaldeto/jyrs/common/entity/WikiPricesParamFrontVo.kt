/*
 * Carries a price parameter as eight required read-only strings; unitPrice and value are kept as
 * text, not numbers.
 */
package com.zaldeto.jyrs.common.entity

data class WikiPricesParamFrontVo(
        val countryProvinceCode: String,
        val displayType: String,
        val groupId: String,
        val id: String,
        val pricesId: String,
        val title: String,
        val unitPrice: String,
        val value: String
)
