package com.zaldeto.jyrs.common.entity

/**
 * Fields are mutable and feed equals and hashCode, so mutating breaks hashed lookups.
 */
data class LiveBusFollowLike(
    var type: Int, //    1关注 2点赞 3分享数量 3弹幕
    var flag: Int,
    var userId: String
)
