/*
 * Holds one courseware entry belonging to a course, with the time, price and count values kept as
 * strings.
 */
package com.zaldeto.jyrs.common.entity

/**
 * The first six fields are fixed, while the rest, including isChecked, can change after creation.
 */
data class CourseWareByCourseVo(
    val auditionStatus: String,
    val courseId: String,
    val id: String,
    val smallStove: String,
    val timeLength: String,
    val title: String,
    var verticalPicUrl: String,
    var lecturerVirtualUser: String,
    var studyUserNum: String,
    var priceYuan: String,
    var timeLengthFormat: String,
    var isChecked: Boolean,
)
