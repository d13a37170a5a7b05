/*
 * Holds three required strings; with no defaults, callers must pass every field.
 */
package com.zaldeto.jyrs.common.entity

data class ProductInfo(
        val id: String,
        val title: String,
        val displayIconIdStr:String
)
