/*
 * Pairs a code with a title, both defaulting to empty strings.
 */
package com.zaldeto.jyrs.common.entity

data class Nature(
    val code: String = "",
    val title: String = ""
)
