/*
 * Holds one forum post for display, with text, times, counts and flags all kept as strings, plus
 * two UserBaseAppVo user records.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Only the constructor fields take part in the generated equals, hashCode, copy and toString, so
 * type and appMoreProblemId are ignored by them.
 */
data class PostInfoData(
        val id: String,
        val title: String,
        val content: String,
        val releaseTime: String,
        val releaseTimeStr: String,
        var viewNumStr: String,
        var ipAddress: String,
        var upvoteFlag: String,
        var collectFlag: String,
        var upvoteNum: String,
        var upvoteNumStr: String,
        var forumPlateName: String,
        var forumPlateId: String,
        var keyWord: String,
        var anonymityFlag: String,
        var userBaseAppVo: UserBaseAppVo,
        var parentUserBaseAppVo: UserBaseAppVo,
        var commentNum: String,
        var frequencyIdStr: String
) {
    /** 发帖人身份: 1 生产商, 2 供应商, 3 实验室, 4 科研工作者, 5 集采人员 (应用心得详情显示) */
    var type: String? = null

    /** 关联的更多问题 (应用心得详情) */
    var appMoreProblemId: String? = null
}
