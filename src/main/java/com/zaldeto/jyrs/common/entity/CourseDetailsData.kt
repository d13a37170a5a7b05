/*
 * Holds one course's detail record, with nested lists of course-ware and lecturer entries; every
 * property except the last three is read-only.
 */
package com.zaldeto.jyrs.common.entity

/**
 * As a data class, equals, hashCode and copy use every property, including the three var ones, so
 * reassigning one changes an instance's equality and hash.
 */
data class CourseDetailsData(
    val areaIdentification: Int,
    val auditionTime: Int,
    val buyNum: Int,
    val buyUserNum: Int,
    val collectNum: Int,
    val commentFlag: Int,
    val commentNumStr: String,
    val courseWareByCourseVo: List<CourseWareByCourseVo>,
    val courseWareNum: Int,
    val crossPicId: String,
    val crossPicUrl: String,
    val id: String,
    val introduction: String,
    val lecturerUserIds: String,
    val lecturerUserList: List<LecturerUserList>,
    val lecturerVirtualUser: String,
    val price: Int,
    val priceYuan: String,
    val publishStatus: Int,
    val squarePicId: String,
    val squarePicUrl: String,
    val studyUserNum: Int,
    val title: String,
    val verticalPicId: String,
    val verticalPicUrl: String,
    val viewNumStr: String,
    val visibleIdentityType: String,
    var userCollectFlag: Int,
    var userHasFlag: Int,
    var payAmountYuan: String,
)
