package com.zaldeto.jyrs.common.entity

/**
 * @Description: 课程推荐幻灯片
 */
data class RecommendCourseSlideVo(
    val jumpType: Int,
    val jumpTypeId: String,
    val picId: String,
    val picUrl: String,
    val title: String
)
