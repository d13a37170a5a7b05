/*
 * Holds one showroom product's identifiers, title and several integer flags; every field is
 * immutable and required.
 */
package com.zaldeto.jyrs.common.entity

data class ShowroomProduct(
    val id: String,
    val picIdStr: String,
    val title: String,
    val modelIdStr: String,
    val manufacturerIdStr: String,
    val iconHotFlag: Int,
    val iconMoneyFlag: Int,
    val iconEssenceFlag: Int,
    val iconNewFlag: Int,
    val iconRewardFlag:Int,
    val recommendFlag: Int
)
