/*
 * Same fields as Product plus a title, with title and picIdStr as the only reassignable
 * properties.
 */
package com.zaldeto.jyrs.common.entity

data class ProductBrand(
    val id: String,
    var title: String,
    val modelIdStr: String,
    val titleReferred: String,
    var picIdStr: String,
    val iconEssenceFlag: Int,
    val iconHotFlag: Int,
    val iconMoneyFlag: Int,
    val iconNewFlag: Int,
    val recommendFlag: Int,
    val iconRewardFlag: Int
)
