/*
 * Holds one forum post's content, author, counts, flags, comments and product as a data class,
 * with some fields immutable and others open to in-place updates.
 */
package com.zaldeto.jyrs.common.entity

data class ForumData (

	val areaIdentification:Int,
	var favoriteNum:String,
	val avatar:String,
	val commentNumStr:String,
	val content:String,
	val coverPicUrl:String,
	val digest:String,
	val forumPlateId:String,
	val hospitalName:String,
	val hospitalPostTitle:String,
	val id:String,
	val nickName:String,
	val photosUrl:String,
	val photosUrlStr:String,
	val userId:String,
	val title:String,
	val viewNumStr:String,
	var upvoteNum:Int,
	var upvoteNumStr:String,
	var forumPlateName:String,
	var keyWord:String,
	var userBaseAppVo:UserBaseAppVo,
	var upvoteFlag:String,
	var collectFlag:String,
	var wantQuestionNum:String,
	var replyNum:String,
	var askAnswerList:List<InterlocutionData>,
	var forumPostCommentVoList:List<ForumPostCommentVoList>,
	var productInfo: ProductInfo,
	var anonymityFlag:String
) {
	/**
	 * Body properties are not part of equals, hashCode, toString or component functions, and
	 * copy() resets them to empty strings.
	 */
	var forumId: String = ""
	var organizationId: String = ""
	var postId: String = ""
	var type: String = ""
	var commentFlag: String = ""
	/**
	 * Unlike the constructor lists this one is nullable and starts as null, so readers must handle
	 * its absence.
	 */
	var forumHasMedList: List<ForumHasMed>? = null
}
