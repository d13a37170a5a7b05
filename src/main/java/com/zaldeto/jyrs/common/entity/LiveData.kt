package com.zaldeto.jyrs.common.entity

/**
 * 直播(预约)列表的一项，videoId为直播id
 */
data class LiveData(val videoId: String)
