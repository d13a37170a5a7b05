package com.zaldeto.jyrs.common.entity

/**
 * @Description: 课程推荐置顶Vo
 */
data class RecommendCourseTopVo(
    val id: String,
    val title: String,
    var children: MutableList<RecommendCourseTopCourseVo>
)
