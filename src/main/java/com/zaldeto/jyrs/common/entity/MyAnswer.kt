/*
 * One answer choice; the two flags and isSelect are mutable, and isSelect has no default.
 */
package com.zaldeto.jyrs.common.entity

data class MyAnswer(
    val choice: String="",
    val index: Int=0,
    var rightFlag: Int = 0,
    var statusFlag: Int = 0,
    var isSelect: Boolean
)
