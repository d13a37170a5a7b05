/*
 * Groups four Template lists; each defaults to a new empty ArrayList exposed read-only.
 */
package com.zaldeto.jyrs.common.entity

data class ProductFilter(
        val brand: List<Template> = arrayListOf(),
        val model: List<Template> = arrayListOf(),
        val producer: List<Template> = arrayListOf(),
        val template: List<Template> = arrayListOf()
)
