/*
 * Mutable user data class; id is declared in the body, not the constructor, so equals, hashCode,
 * toString and copy ignore it.
 */
package com.zaldeto.jyrs.common.entity

data class UserBaseAppVo(
    var userId: String,
    var nickName: String,
    var avatarUrl: String,
    var showMsg: String,
    var followerFlag: String,
    var isChecked:Boolean,
    var showVipFlag: Int,
) {
    /** 用户id */
    var id: String = ""
}
