/*
 * Holds one dictionary entry: a label, its value and a remark.
 */
package com.zaldeto.jyrs.common.entity

data class Agreement(
    val dictLabel: String,
    val dictValue: String,
    val remark: String
)
