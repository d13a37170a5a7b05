package com.zaldeto.jyrs.common.entity

data class CommentsChildrenData(
    var id: String,
    var userId: String,
    var forumPlateId: String,
    var upvoteNum: Int,
    var upvoteNumStr: String,
    var content: String,
    var ipAddress: String,
    var replyFlag: String,
    var commendFlag: String,
    var authorReplyFlag: Int,
    var forumPostId: String,
    var replyNum: Int,
    var hotFlag: Int,
    var parentId: String,
    var upvoteFlag: Int,
    var rootId: String,
    var createTime: String,
    var releaseTimeStr: String,
    var userBaseAppVo: UserBaseAppVo,
    var parentUserBaseAppVo: UserBaseAppVo,
) {

    //子评论的相应序号
    var index = 0

    //本次加载的子评论数量
    var loadedCommentSize = 0

    //现已评论数量
    var totalCommentSize = 0

    //是否正在加载中
    var loading: Boolean = false

    fun showExpand(): Boolean {
        // True only on the last loaded child; with nothing loaded, index 0 never equals -1.
        return index == loadedCommentSize - 1
    }

    /**
     * The last loaded child also needs fewer loaded than total, else the list is complete.
     */
    val isHasMore: Boolean
        get() = index == loadedCommentSize - 1 && loadedCommentSize < totalCommentSize

    fun getExpandDesc(): String {
        // For example, total 10 and loaded 3 gives " 展开7条回复".
        return " 展开" + (totalCommentSize - loadedCommentSize) + "条回复"
    }

    /** The answer this reply belongs to; the question details page fills it in when it loads the replies. */
    var commentId = ""

    /** The row the question details page highlights. */
    var isSelected = false
}
