package com.zaldeto.jyrs.common.entity

/**
 * [accountsTitle]公众号[accountsPhotoIdStr]图片[accountsId]公众号id
 */
data class AllOfficialAccountsData(
    var accountsTitle: String? = null,
    var followerNumStr: String? = null,
    var accountsPhotoIdStr: String? = null,
    var accountsId: String = "",
)
