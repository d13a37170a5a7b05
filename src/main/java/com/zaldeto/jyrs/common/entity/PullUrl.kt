package com.zaldeto.jyrs.common.entity

/**
 * Bundles four VoidUrl values, in fields named flv, hls, rtmp and webrtc.
 */
data class PullUrl(
    val flv: VoidUrl,
    val hls: VoidUrl,
    val rtmp: VoidUrl,
    val webrtc: VoidUrl
)
