/*
 * Holds two strings, both defaulting to empty, as a value class.
 */
package com.zaldeto.jyrs.common.entity

data class ProductDetailRequest(
        val contacts: String = "",
        val email: String = "")
