/*
 * Speaker user entry; attentionFlag and showVipFlag are mutable, and only avatarStr is nullable.
 */
package com.zaldeto.jyrs.common.entity

data class SpeakerUserListData(
        var attentionFlag: Int,
        val avatarStr: String? = null,
        val certificationTitle: String,
        val name: String,
        var showVipFlag: Int,
        val userId:String
) {
}
