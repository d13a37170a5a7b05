/*
 * Wraps a ProductFilter with strings; only title and isSelect can change after construction.
 */
package com.zaldeto.jyrs.common.entity

data class ProductFilterBean(
        val filter: ProductFilter = ProductFilter(),
        val id: String = "",
        val picIdStr: String = "",
        var title: String = "",
        var isSelect: Boolean = false
)
