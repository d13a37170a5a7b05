package com.zaldeto.jyrs.common.entity

import com.zaldeto.jyrs.section.my.activity.Remark

/**
 * [accountsTitle]公众号[accountsPhotoIdStr]图片[accountsId]公众号id
 */
data class AllOfficialAccountsData(
    var accountsTitle: String? = null,
    var followerNumStr: String? = null,
    var accountsPhotoIdStr: String? = null,
    var accountsId: String = "",
) : Remark {
    override val id: String get() = accountsId
    override val title: String? get() = accountsTitle
}
