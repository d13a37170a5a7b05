/*
 * Mutable category record that nests its child nodes as CategoryProductsData entries.
 */
package com.zaldeto.jyrs.common.entity

data class CategoryAllData(
    var id: String,
    var title: String,
    var iconUrl: String,
    var childNodesList: List<CategoryProductsData>
)
