package com.zaldeto.jyrs.common.entity

/**
 * @Description: 课程推荐置顶课程Vo
 */
data class RecommendCourseTopCourseVo(
    val courseId: String,
    val courseWareNum: Int,
    val crossPicId: String,
    val crossPicUrl: String,
    val firstLecturerUser: String,
    val lecturerUserIds: String,
    val lecturerVirtualUser: String,
    val price: Int,
    val priceYuan: String,
    val squarePicId: String,
    val squarePicUrl: String,
    val studyUserNum: Int,
    val title: String,
    val verticalPicId: String,
    val verticalPicUrl: String,
    var lecturerUser: String,
)
