/*
 * Holds a forum post recommendation's user display fields as non-null values with no defaults.
 * Only showVipFlag is var, so it is the only field that can be reassigned after construction.
 */
package com.zaldeto.jyrs.common.entity

data class ForumPostRecommend(
        val avatar: String,
        val avatarUrl: String,
        val followerFlag: String,
        val forumPostUserid: String,
        val hospitalDepartmentId: Int,
        val hospitalDepartmentName: String,
        val identityType: Int,
        val nickName: String,
        val showMsg: String,
        val toUserIdList: String,
        val userId: String,
        var showVipFlag: Int
)
