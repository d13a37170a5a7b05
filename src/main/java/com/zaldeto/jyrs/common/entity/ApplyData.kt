/*
 * Record nesting a ProductManufacturerVo and a ChildNodes list; only modelIdStr and collectFlag
 * are var, so only they can change after construction.
 */
package com.zaldeto.jyrs.common.entity

/**
 * As a data class, its equals and hashCode include those mutable fields.
 */
data class ApplyData(
    var modelIdStr: String,
    val brandCh: String,
    val brandId: String,
    val childNodesList: List<ChildNodes>,
    var collectFlag: String,
    val details: String,
    val displayIconId: String,
    val displayIconUrl: String,
    val iconRewardFlag: Int,
    val iconId: String,
    val iconUrl: String,
    val titleReferred: String,
    val id: String,
    val manufacturerCh: String,
    val manufacturerId: String,
    val modelCh: String,
    val modelId: String,
    val productManufacturerVo: ProductManufacturerVo,
    val title: String,
    val detailsUrl: String,
    val detailsTypeFlag: Int,
)
