package com.zaldeto.jyrs.common.entity

/**
 * Only picIdStr may be null or omitted; other fields are required.
 */
data class Expert(
    val nickName: String,//昵称
    val picId: String,//头像的id
    val picIdStr: String? = null,//头像的url
    val professionalTitle: String,//职称
    val userId: String//用户id
)
