/*
 * Immutable pair of a type string and a URL string.
 */
package com.zaldeto.jyrs.common.entity

data class VoidUrl(
    val type: String,
    val url: String
)
