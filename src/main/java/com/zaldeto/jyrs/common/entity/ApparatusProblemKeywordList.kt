/*
 * Immutable record pairing an id with keyWord; startFlag is also a String.
 */
package com.zaldeto.jyrs.common.entity

data class ApparatusProblemKeywordList(
    val id: String,
    val keyWord: String,
    val startFlag: String
)
