/*
 * Holds one forum post comment's fields: counts and flags are strings except hotFlag, and the
 * commenter is nested as a UserBaseAppVo.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Every property is non-null with no default, so every argument must be supplied. Only
 * upvoteNumStr and userBaseAppVo are var, and reassigning either changes equals and hashCode.
 */
data class ForumPostCommentVoList(
        val authorReplyFlag: String,
        val avatar: String,
        val commendFlag: String,
        val content: String,
        val coverPicUrl: String,
        val floorNum: String,
        val forumPlateId: String,
        val forumPostId: String,
        val hotFlag: Int,
        val id: String,
        val ip: String,
        val ipAddress: String,
        val lastReplyTime: String,
        val nickName: String,
        val pid: String,
        val recommendFlag: String,
        val replyFlag: String,
        val replyNum: String,
        val replyTopIds: String,
        val replyUserNum: String,
        val rootId: String,
        val topFlag: String,
        val topTime: String,
        val upvoteNum: String,
        var upvoteNumStr:String,
        val userId: String,
        var userBaseAppVo: UserBaseAppVo
)
