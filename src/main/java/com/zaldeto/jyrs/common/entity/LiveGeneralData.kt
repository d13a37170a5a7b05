package com.zaldeto.jyrs.common.entity

/**
 * 直播列表的一项
 */
data class LiveGeneralData(val id: String?)
