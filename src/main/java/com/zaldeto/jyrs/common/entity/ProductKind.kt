/*
 * Holds an Int flag and two strings, defaulting to zero and empty.
 */
package com.zaldeto.jyrs.common.entity

data class ProductKind(
        val iconRewardFlag: Int = 0,
        val id: String = "",
        val title: String = ""
)
