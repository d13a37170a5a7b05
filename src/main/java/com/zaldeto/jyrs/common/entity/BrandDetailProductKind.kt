/*
 * Holds a product kind's id, title and two Int flags defaulting to zero.
 */
package com.zaldeto.jyrs.common.entity

data class BrandDetailProductKind(
    val iconNewFlag: Int = 0,
    val iconRewardFlag: Int = 0,
    val id: String = "",
    val title: String = ""
)
