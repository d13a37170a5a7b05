/*
 * Groups child WikiPricesParamFrontVo nodes under one price entry. The province code, province
 * name and pricesId are var, so they can change after construction.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendPricesItem (
    val childNodesList : List<WikiPricesParamFrontVo>,
    val id : String,
    val title : String,
    val updateDate : String,
    var countryProvinceCode:String,
    var countryProvinceName:String,
    var pricesId:String
)
