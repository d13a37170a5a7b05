/*
 * Menu entry whose isSelect is a var, so selection can change without copying.
 */
package com.zaldeto.jyrs.common.entity

data class ShowroomProductMiddleMenu(
    val id: String,
    val title: String,
    var isSelect: Boolean
)
