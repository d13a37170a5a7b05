/*
 * Course recommendation entry; only priceYuan is var, so it can be reassigned after construction.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendCourseLingyuanVo(
    val courseId: String,
    val lecturerUser: String,
    val picId: String,
    val picUrl: String,
    val studyUserNum: Int,
    val title: String,
    var priceYuan: String
)
