/*
 * Course entry with no default values; its five trailing var fields can be reassigned, while the
 * rest are fixed at construction.
 */
package com.zaldeto.jyrs.common.entity

import java.io.Serializable

/**
 * Implements java.io.Serializable, and every field is a String or Int, so all of them serialize
 * too.
 */
data class RecommendCoursePopularCourseVo(
    val buyFlag: Int,
    val courseId: String,
    val courseWareNum: String,
    val lecturerUser: String,
    val picId: String,
    val picUrl: String,
    val priceYuan: String,
    val studyUserNum: Int,
    val title: String,
    var courseTitle: String,
    var verticalPicUrl: String,
    var userBuyCourseId: String,
    var useNum: String,
    var buyNum: String,
    var finishCourseWareNum: String
) : Serializable
