/*
 * Immutable record of a course id, picture id, picture URL and title.
 */
package com.zaldeto.jyrs.common.entity

data class ListRecommendInstructorVo(
    val courseId: String,
    val picId: String,
    val picUrl: String,
    val title: String
)
