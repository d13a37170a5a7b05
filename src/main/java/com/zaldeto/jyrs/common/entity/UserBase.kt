package com.zaldeto.jyrs.common.entity

/**
 * @description : 我的账户信息
 */
data class UserBase(
    val avatar: Long? = null,
    val avatarUrl: String? = null,
    val cityCode: Long? = null,
    val highlightFlag: Long? = null,
    val identityType: Long? = null,
    val identityTypeStr: String? = null,
    val intro: String? = null,
    val loginDate: String? = null,
    val loginIP: String? = null,
    val nickName: String? = null,
    val phoneNumber: String? = null,
    val provinceCode: Long? = null,
    val remark: String? = null,
    val sex: Int? = null,
    val status: Int? = null,
    val userCodeStr: String? = null,
    val userID: Long? = null,
    var certificationTitle:String="",
    val userTagIds: String? = null,
    val userTagIdsStr: String? = null,
    var wxNumber: String? = null,
    var showVipFlag :Int,
)
