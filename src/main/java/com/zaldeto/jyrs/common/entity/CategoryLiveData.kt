/*
 * Immutable pairing of a live category id with its title; data-class equality compares both.
 */
package com.zaldeto.jyrs.common.entity

data class CategoryLiveData(
    val liveCategoryId: String,
    val title: String
)
