/*
 * Carries the same department fields as DepartmentData, but has no children list.
 */
package com.zaldeto.jyrs.common.entity

data class DepartmentDatatest(
    val id : Int,
    val label : String,
    val parentId : Int,
    val weight : Int
)
