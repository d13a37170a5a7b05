/*
 * Holds one department record with its id, label, parent id and weight, plus a list of
 * DepartmentChildren entries.
 */
package com.zaldeto.jyrs.common.entity

data class DepartmentData(
    val children: List<DepartmentChildren>,
    val id: Int,
    val label: String,
    val parentId: Int,
    val weight: Int
)
