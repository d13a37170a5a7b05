/*
 * Wraps a single mutable course id string, this type's only field.
 */
package com.zaldeto.jyrs.common.entity

data class ClaimSuccessfullyData(
    //课程id
    var courseId: String
)
