/*
 * Describes a department node linked to its parent through parentId.
 */
package com.zaldeto.jyrs.common.entity

/**
 * isChecked starts as false unless the caller passes a value.
 */
data class DepartmentChildren(
    val id: Int,
    val label: String,
    val parentId: Int,
    val weight: Int,
    var selectIndex: Int,
    var isChecked: Boolean = false
)
