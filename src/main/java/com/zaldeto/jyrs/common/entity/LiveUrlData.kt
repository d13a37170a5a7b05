/*
 * Holds a live session's response: result code and message, playback and pull sources, and status;
 * only currentViewTime is reassignable.
 */
package com.zaldeto.jyrs.common.entity

data class LiveUrlData(
    val code: Int,
    val liveId: String,
    val msg: String,
    val playbackUrl: List<TencentVideo>,
    val pullUrl: PullUrl,
    var currentViewTime: CurrentViewTime,
    val status: Int,
)
