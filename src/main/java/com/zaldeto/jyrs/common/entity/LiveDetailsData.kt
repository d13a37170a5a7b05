/*
 * Carries one live session's details; as a data class, its equality, hashing and copy cover every
 * constructor field.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Only playbackFlag, roomId and roomStatus are var, so changing them after construction changes
 * equals and hashCode results.
 */
data class LiveDetailsData(
    val appointFlag: Int,
    val appointNum: Int,
    val collectFlag: Int,
    val countdownLength: Long,
    val intro: String,
    val liveCategoryIds: String,
    val liveCategoryIdsStr: String,
    val liveId: String,
    val liveTimeLengthStr: String,
    val picId: String,
    val picIdStr: String,
    val privateFlag: Int,
    val speakerUserList: String,
    val startTime: String,
    val startTimeStr: String,
    val status: Int,
    val title: String,
    val viewNum: Int,
    val watchNum: Int,
    var playbackFlag: Int,
    var roomId: String,
    var roomStatus: Int
)
