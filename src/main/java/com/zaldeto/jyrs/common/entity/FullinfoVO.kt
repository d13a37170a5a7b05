/*
 * Groups nullable user records, a plate list and flags; all properties have defaults, so it can be
 * built with no arguments.
 */
package com.zaldeto.jyrs.common.entity

data class FullinfoVO(
    val userBase: UserBase? = null,
    val userExt: UserEXT? = null,
    val userStatistics: UserStatistics? = null,
    var forumPlate : List<ForumPlateVo>?=null,
    var twoUserAttentionFlag:Int?=null,
    var showVipFlag : Int = 0
)
