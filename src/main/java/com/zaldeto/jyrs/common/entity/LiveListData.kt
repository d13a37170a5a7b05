/*
 * Holds one list entry's values. The fields are fixed once built, except appointFlag, viewNumStr
 * and appointNumStr, which can be reassigned later.
 */
package com.zaldeto.jyrs.common.entity

/**
 * The generated equals and hashCode include those var fields, so reassigning one changes equality
 * and the hash.
 */
data class LiveListData(
    var appointFlag: Int,
    val appointNum: Long,
    val appointSortNum: Long,
    val categoryIds: String,
    val categoryIdsStr: String,
    val liveId: String,
    val liveSortNum: Long,
    val liveTimeLengthStr: String,
    val picBigFlag: Int,
    val picId: String,
    val picIdStr: String,
    val playbackSortNum: Long,
    val privateFlag: Int,
    val startTimeStr: String,
    val status: Int,
    val title: String,
    val viewNum: Long,
    val watchNum: Long,
    val watchNumStr: String,
    var viewNumStr: String,
    var appointNumStr: String
)
