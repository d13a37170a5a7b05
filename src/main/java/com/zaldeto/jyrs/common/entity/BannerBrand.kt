/*
 * Holds one banner entry: its id, its picture id string, and an icon reward flag that defaults to
 * 0.
 */
package com.zaldeto.jyrs.common.entity

data class BannerBrand(
    val id: String,
    val iconRewardFlag: Int = 0,
    val picIdStr: String,
)
