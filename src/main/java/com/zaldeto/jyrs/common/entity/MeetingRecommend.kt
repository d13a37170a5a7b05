/*
 * Read-only record for a recommended meeting: every field is val, so changed values need copy();
 * provinceCode is the only numeric field, a Long.
 */
package com.zaldeto.jyrs.common.entity

data class MeetingRecommend(
    val cityCode: String,
    val cityCodeStr: String,
    val crossPicId: String,
    val crossPicIdStr: String,
    val id: String,
    val provinceCode: Long,
    val provinceCodeStr: String,
    val startTimeStr: String,
    val title: String,
)
