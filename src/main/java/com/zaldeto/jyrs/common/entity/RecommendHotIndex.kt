/*
 * Holds a jump type and id, picture ids and URL, and a title; picIdStr and showFlag remain
 * reassignable.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendHotIndex(
    val jumpType:Int,
    val jumpTypeId:String,
    val picId:String,
    var picIdStr:String,
    val picUrl:String,
    val title:String,
    var showFlag:Int
)
