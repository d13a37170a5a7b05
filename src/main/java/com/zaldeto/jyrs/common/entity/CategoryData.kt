/*
 * Flat mutable category record; unlike CategoryAllData, it carries no child list.
 */
package com.zaldeto.jyrs.common.entity

data class CategoryData(
    var id: String,
    var title: String,
    var iconUrl: String
)
