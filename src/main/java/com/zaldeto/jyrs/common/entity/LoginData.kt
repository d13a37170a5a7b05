/*
 * Bundles an access_token with UserInfo and WxLogin values, both reassignable.
 */
package com.zaldeto.jyrs.common.entity

data class LoginData(
    val access_token: String,
    var userImportantInfo: UserInfo,
    var wxLogin: WxLogin,
)
