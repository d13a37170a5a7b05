package com.zaldeto.jyrs.common.entity

/**
 * Every field but showVipFlag defaults to null, so showVipFlag is always required.
 */
data class FansData(
    var attentionFlag: Int? = null,//是否关注
    val attentionUserNum: Long? = null,//关注用户数量 关注
    val followerUserNum: Long? = null,//关注该用户的用户数量 粉丝
    val userAvatarId: Long? = null,//用户头像资源ID
    val userAvatarUrl: String? = null,//用户头像资源路径
    val userId: String? = null,//用户id
    val userNickName: String? = null,//用户昵称
    val showVipFlag: Int//VIP标志
)
