/*
 * Holds one product as string ids, a referred title and six Int flags; only picIdStr can be
 * reassigned.
 */
package com.zaldeto.jyrs.common.entity

data class Product(
    val id: String,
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
