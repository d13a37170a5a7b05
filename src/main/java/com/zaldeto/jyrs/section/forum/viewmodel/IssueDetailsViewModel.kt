/*
 * Backs the question detail page. It loads the question and pages its answers into comments, pages
 * one answer's replies into moreReplies, and sends favorite, follow, upvote and reply requests.
 * Each request goes through launchWithProgress, which posts the result into a LiveData field.
 * Answer paging shares the base pageIndex: issueCommentPage resets it and replaces comments, while
 * classifyPage appends the next page to what comments already holds. askId remembers the question
 * loaded last, so sendReply can reload its answers after a reply is posted.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.constant.ApiCon
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class IssueDetailsViewModel : PostsGenericViewModel() {

    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

    /** 一页"更多回复"(childCommentsPage 的结果) */
    val moreReplies     = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    /** 回答点赞的结果(like) */
    val operationResult = SingleSourceLiveData<String>()
    /** 收藏/取消收藏问题后的新状态(collection, issueFavoriteRequest) */
    val collectMessage  = SingleSourceLiveData<String>()

    /** The question whose answers were loaded last (askId). */
    private var askId = ""

    /** 问题详情(id) */
    fun issuePostInfo(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                false, RxHttp.get(ApiCon.FORUM_ASK_INFO).addAll(params).toAwaitResponse<PostInfoData>()
            ) { postInfo.value = it }
        }
    }

    /** 第一页回答(askId)，每条回答带着它的前几条回复 */
    fun issueCommentPage(params: Map<String, String>) {
        // A map without askId keeps the previously remembered id.
        askId = params["askId"] ?: askId
        // The reset runs before the request is built, so pageNum is the reset first page.
        resetIndex()
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.FORUM_ASK_ANSWER_LIST).add("pageNum", pageIndex).add("pageSize", pageSize).addAll(params)
                    .toAwaitResponse<ClassifyData<List<CommentsData>>>(),
                isPaging = true
            ) { comments.value = linkReplies(it) }
        }
    }

    /** 下一页回答(askId)，接在已加载的回答之后；返回是否还有下一页 */
    suspend fun classifyPage(params: Map<String, String>): Boolean {
        // Stays false if the request fails, so a caller that pages while this is true stops.
        // Example: pageNum 2 and pageMax 3 give true; pageNum 3 gives false.
        var hasMore = false
        launchWithProgress(
            false,
            RxHttp.get(ApiCon.FORUM_ASK_ANSWER_LIST).add("pageNum", pageIndex).add("pageSize", pageSize).addAll(params)
                .toAwaitResponse<ClassifyData<List<CommentsData>>>(),
            isPaging = true
        ) { page ->
            hasMore = page.pageNum < page.pageMax
            // The answers already shown, or an empty list before any page has loaded.
            val loaded = comments.value?.data.orEmpty()
            // Example: 10 loaded answers plus a new page of 10 give 20, with pageMax, pageNum and
            // total taken from the new page.
            comments.value = ClassifyData(loaded + linkReplies(page).data, page.pageMax, page.pageNum, page.total)
        }
        return hasMore
    }

    /** 一条回答下的一页回复(commentId 为回答, pageNum, pageSize)，结果进入 moreReplies */
    fun childCommentsPage(params: Map<String, String?>) {
        // A missing commentId sends an empty answer id and tags the replies with it.
        val answerId = params["commentId"] ?: ""
        viewModelScope.launch {
            // rootId is fixed at "0", and pageNum and pageSize are forwarded from the map even
            // when null.
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.FORUM_ASK_ANSWER_COMMENT_PAGE)
                    .add("askAnswerId", answerId)
                    .add("rootId", "0")
                    .add("pageNum", params["pageNum"])
                    .add("pageSize", params["pageSize"])
                    .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()
            ) { page ->
                page.data.forEach { it.commentId = answerId }
                // Each reply is tagged with its answer's id before the page is posted, so the
                // observer can tell which answer the page belongs to.
                moreReplies.value = page
            }
        }
    }

    /** 收藏/取消收藏问题(postId, markStatus 1/0)；成功后新状态进入 collectMessage */
    fun collection(params: Map<String, String>) {
        viewModelScope.launch {
            // postId and markStatus are renamed to id and status. On success, collectMessage gets
            // the requested markStatus rather than the server's reply, or "" when markStatus is
            // missing.
            launchWithProgress(
                false,
                RxHttp.postJson(ApiCon.FORUM_FAVORITE_ASK)
                    .add("id", params["postId"]).add("status", params["markStatus"])
                    .toAwaitResponse<String>()
            ) { collectMessage.value = params["markStatus"] ?: "" }
        }
    }

    /** 关注/取消关注作者(userId, followStatus 1/0)；成功后 focusMessage 说明是哪一种 */
    fun postFollow(params: Map<String, String>) {
        // A missing followStatus is treated as a follow ("1").
        val status = params["followStatus"] ?: "1"
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson(ApiCon.FORUM_POST_USER_ADD_FOLLOWER)
                    .add("toUserId", params["userId"]).add("status", status)
                    .toAwaitResponse<String>()
            ) { focusMessage.value = if (status == "1") "postFocusSuccess" else "cancelFocusSuccess" }
        }
    }

    /** 点赞/取消点赞问题(postId, likeStatus 1/0)；成功后 thumbsMessage 说明是哪一种 */
    fun postThumbsUp(params: Map<String, String>) {
        // A missing likeStatus is treated as a like ("1").
        val status = params["likeStatus"] ?: "1"
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.postJson(ApiCon.FORUM_UPVOTE_ASK)
                    .add("id", params["postId"]).add("status", status)
                    .toAwaitResponse<String>()
            ) { thumbsMessage.value = if (status == "1") "postThumbsUpSuccess" else "cancelThumbsUpSuccess" }
        }
    }

    /** 点赞/取消点赞一条回复(commentId, likeStatus 1/0) */
    fun postCommentThumbsUp(params: Map<String, String>) {
        viewModelScope.launch {
            // The success block is empty, so no LiveData changes for a reply like.
            launchWithProgress(
                false,
                RxHttp.postJson(ApiCon.FORUM_UPVOTE_ASK_ANSWER_COMMENT)
                    .add("id", params["commentId"]).add("status", params["likeStatus"])
                    .toAwaitResponse<String>()
            ) { }
        }
    }

    /**
     * 回复答案的第一步(answerId, replyContent, money, isPayStatus)。A reply costs nothing here (money
     * "0"), so there is no charge to make: the step reports "sendReplySuccess" and the page goes on
     * to [sendReply], which posts the reply.
     */
    fun issueAnswer(params: Map<String, String>) {
        // Posts the status directly; no request is sent.
        statusMessage.value = "sendReplySuccess"
    }

    /**
     * 发表回复(replyCommentId, replyUserId = the answer, replyContent)。A reply to the answer itself
     * goes to the top level; the answers are reloaded once it is posted.
     */
    fun sendReply(params: Map<String, String>) {
        val answerId = params["replyUserId"] ?: ""
        // Example: with replyUserId "a1", a replyCommentId of "", null or "a1" gives parentId "0",
        // while "c7" gives "c7".
        val parentId = params["replyCommentId"].takeUnless { it.isNullOrEmpty() || it == answerId } ?: "0"
        viewModelScope.launch {
            // On success the first page of answers is reloaded with the remembered askId, which
            // also resets pageIndex.
            launchWithProgress(
                true,
                RxHttp.postJson(ApiCon.FORUM_ADD_ASK_ANSWER_COMMENT)
                    .add("askAnswerId", answerId).add("parentId", parentId).add("content", params["replyContent"])
                    .toAwaitResponse<CommentsData>()
            ) { issueCommentPage(mapOf("askId" to askId)) }
        }
    }

    /** 点赞/取消点赞回答(id, status 1/0)；结果进入 operationResult */
    fun like(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true, RxHttp.postJson(ApiCon.FORUM_UPVOTE_ASK_ANSWER).addAll(params).toAwaitResponse<String>()
            ) { operationResult.value = it }
        }
    }

    /** 发表评论(forumPostId, parentId, content)；新评论进入 comment */
    fun commentPost(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/forumpost/forum_post/front/addForumPostComment").addAll(params)
                    .toAwaitResponse<CommentsData>()
            ) { comment.value = it }
        }
    }

    /** 收藏/取消收藏问题(id, status 1/0)；成功后新状态进入 collectMessage */
    suspend fun issueFavoriteRequest(params: Map<String, String>) {
        // Suspends in the caller's coroutine. collectMessage gets the requested status rather than
        // the server's reply.
        launchWithProgress(
            true, RxHttp.postJson(ApiCon.FORUM_FAVORITE_ASK).addAll(params).toAwaitResponse<String>()
        ) { collectMessage.value = params["status"] ?: "" }
    }

    /** Marks each answer's replies with the answer they belong to. */
    private fun linkReplies(page: ClassifyData<List<CommentsData>>): ClassifyData<List<CommentsData>> {
        // The page is changed in place and the same object is returned.
        page.data.forEach { answer -> answer.children.forEach { it.commentId = answer.id } }
        return page
    }
}
