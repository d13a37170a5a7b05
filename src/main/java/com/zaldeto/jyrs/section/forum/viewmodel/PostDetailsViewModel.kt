/*
 * Backs the forum post detail page. Each method sends one request under FP through
 * launchWithProgress and posts the result into a LiveData field, and follow goes to
 * PostsGenericViewModel.focusOnPeople. Reads show no dialog and writes do. Top-level comments go
 * to comments; reply pages from getChildComments and getLowerCommentPage both land in
 * childComments.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class PostDetailsViewModel : PostsGenericViewModel() {

    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

    var commentPage =0

    /** 评论点赞的结果 */
    val likeCommentMessage = SingleSourceLiveData<String>()

    /** 帖子详情(forumPostId) */
    fun getPostInfo(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(false, RxHttp.get("$FP/getForumPostInfo").addAll(params).toAwaitResponse<PostInfoData>()) {
                postInfo.value = it
            }
        }
    }

    /** 帖子的一级评论(forumPostId) */
    fun postCommentPage(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(false, RxHttp.get("$FP/getForumPostCommentPage").addAll(params)
                .toAwaitResponse<ClassifyData<List<CommentsData>>>()) { comments.value = it }
        }
    }

    /** 一条评论的第[page]页回复 */
    fun getChildComments(commentId: String, page: Int, pageSize: Int) {
        viewModelScope.launch {
            // rootId picks the replies under one comment; the same endpoint with other parameters
            // serves top-level comments.
            launchWithProgress(false, RxHttp.get("$FP/getForumPostCommentPage")
                .add("rootId", commentId).add("pageNum", page).add("pageSize", pageSize)
                .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()) { childComments.value = it }
        }
    }

    /** 收藏/取消收藏帖子；成功后目标状态进入 statusMessage */
    fun requestCollect(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson("$FP/favoriteForumPost").addAll(params).toAwaitResponse<String>()) {
                // statusMessage gets the requested status rather than the server's reply, or ""
                // when status is missing.
                statusMessage.value = params["status"] ?: ""
            }
        }
    }

    /** 关注/取消关注作者：已关注时取消 */
    fun followUser(userId: String) {
        // Reads the flag from the last loaded postInfo. Before it loads, or when the flag is not
        // "1", a follow ("1") is sent.
        val followed = postInfo.value?.userBaseAppVo?.followerFlag == "1"
        focusOnPeople(linkedMapOf("toUserId" to userId, "status" to if (followed) "0" else "1"))
    }

    /** 评论帖子或回复评论；成功后新评论进入 comment */
    fun addCommentReply(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.postJson("$FP/addForumPostComment").addAll(params)
                .toAwaitResponse<CommentsData>()) { comment.value = it }
        }
    }

    /** 点赞/取消点赞评论 */
    fun likeCommentInfo(params: Map<String, String>) {
        viewModelScope.launch {
            // likeCommentMessage gets the server's reply string as returned.
            launchWithProgress(true, RxHttp.postJson("$FP/upvoteForumPostComment").addAll(params)
                .toAwaitResponse<String>()) { likeCommentMessage.value = it }
        }
    }

    /** 一条评论的一页回复，参数原样发送(forumPostId, pageSize, rootId, pageNum)；结果进入 childComments */
    fun getLowerCommentPage(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(false, RxHttp.get("$FP/getForumPostCommentPage").addAll(params)
                .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()) { childComments.value = it }
        }
    }

    companion object {
        /**
         * All request paths in this class are built from this prefix.
         */
        private const val FP = "/business/forumpost/forum_post/front"
    }
}
