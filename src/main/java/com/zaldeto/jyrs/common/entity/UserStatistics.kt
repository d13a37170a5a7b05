/*
 * Holds per-user counts as nullable Long fields that default to null, so an omitted count stays
 * null, not zero.
 */
package com.zaldeto.jyrs.common.entity

data class UserStatistics(
	val attentionUserNum: Long? = null,
	val followerUserNum: Long? = null,
	val forumPostNum: Long? = null,
	val noreadCommentMessageNum: Long? = null,
	val noreadFollowerMessageNum: Long? = null,
	val noreadUpvoteMessageNum: Long? = null,
	val propagationFactorNum: Long? = null,
	val userID: Long? = null,
	val voteupNum: Long? = null
)
