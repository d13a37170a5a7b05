/*
 * Holds six fields with no defaults; only displayIconUrl may be null.
 */
package com.zaldeto.jyrs.common.entity

data class ProductsHeadData(
    val displayIconUrl: String?,
    val iconRewardFlag: Int,
    val modelCh: String,
    val title: String,
    val manufacturerId: String,
    val manufacturerCh: String
)
