/*
 * Backs the experience-post details screen. Requests run as coroutine objects from
 * app.product.coroutines, built with this view model and invoked in viewModelScope, while the
 * Status fields are what the mediators below read. Each mediator passes on only SUCCESS values,
 * turning them into what the screen observes. Collect, follow and like remember the status they
 * sent in private fields, because the success mapping reads that remembered status to choose the
 * result rather than reading the response.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.product.coroutines.CommentLikesCoroutine
import app.product.coroutines.FocusOnPeopleCoroutine
import app.product.coroutines.ForumFavoriteCoroutine
import app.product.coroutines.ForumLowerPostCommentPageCoroutine
import app.product.coroutines.ForumPostCommentPageCoroutine
import app.product.coroutines.ForumPostInfoCoroutine
import app.product.coroutines.ForumThumbsUpCoroutine
import app.product.coroutines.Status
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 应用心得详情: the post, its comments (top level and replies), and the collect, follow, like and
 * comment actions. Each request's result arrives in its Status LiveData; the plain LiveData the
 * screen observes carry the successful data.
 */
class ApplyPostDetailsViewModel : BaseViewModel() {

    /**
     * Raw request states; the mediators below take only SUCCESS values from them.
     */
    val forumPostInfoLiveData = SingleSourceLiveData<Status<PostInfoData>>()
    val forumPostCommentPageLiveData = SingleSourceLiveData<Status<ClassifyData<List<CommentsData>>>>()
    val forumLowerPostCommentPageLiveData = SingleSourceLiveData<Status<ClassifyData<List<CommentsChildrenData>>>>()
    val forumFavoriteLiveData = SingleSourceLiveData<Status<String>>()
    val forumThumbsUpLiveData = SingleSourceLiveData<Status<String>>()
    val attentionLiveData = SingleSourceLiveData<Status<String>>()
    val commentLikesLiveData = SingleSourceLiveData<Status<String>>()

    /** 帖子详情 */
    val postInfo = MediatorLiveData<PostInfoData>().apply {
        // Any other status leaves postInfo at its last value, so the post already shown stays
        // shown.
        addSource(forumPostInfoLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 一级评论(分页) */
    val commentsList = MediatorLiveData<ClassifyData<List<CommentsData>>>().apply {
        addSource(forumPostCommentPageLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 某条评论下的回复(点"展开"后分页加载的一页) */
    val commentData = MediatorLiveData<ClassifyData<List<CommentsChildrenData>>>().apply {
        addSource(forumLowerPostCommentPageLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 插到某条评论回复最前面的回复 */
    val commentsChildrenList = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()

    /** 上次收藏/关注请求的 status, 决定结果的 type */
    private var favoriteStatus = ""
    private var focusStatus = ""
    private var likeStatus = ""

    /**
     * 操作成功: type 2 收藏, 3 取消收藏, 1 关注, 1002 取消关注, 4 评论点赞, 0 评论已发出.
     */
    val successMessage = MediatorLiveData<ActionResult>().apply {
        // The type follows the status sent by the latest getAppParticipate call: "1" gives 2
        // (collected), anything else 3. E.g. getAppParticipate(id, "0") then success gives
        // ActionResult(3).
        addSource(forumFavoriteLiveData) { if (it is Status.SUCCESS) value = ActionResult(if (favoriteStatus == "1") 2 else 3) }
        // Follow works the same way: focusStatus "1" gives 1, anything else 1002.
        addSource(attentionLiveData) { if (it is Status.SUCCESS) value = ActionResult(if (focusStatus == "1") 1 else 1002) }
        // Comment likes keep no status, so every success is type 4.
        addSource(commentLikesLiveData) { if (it is Status.SUCCESS) value = ActionResult(4) }
    }

    /** 一级评论的第一页为空时为 0("暂无评论") */
    val errorMessage = MediatorLiveData<Int>().apply {
        addSource(forumPostCommentPageLiveData) {
            // Only an empty first page (pageNum 0 or 1) sets 0; an empty later page, e.g. pageNum
            // 2, only means paging has ended and sets nothing.
            if (it is Status.SUCCESS && it.data.pageNum <= 1 && it.data.data.isEmpty()) value = 0
        }
    }

    /** 帖子点赞后的状态: "1" 已赞, "0" 未赞 */
    val likeResult = MediatorLiveData<String>().apply {
        // Emits the status that was sent, not the response text: addOrDisapprovedPost(id, 1)
        // followed by success gives "1".
        addSource(forumThumbsUpLiveData) { if (it is Status.SUCCESS) value = likeStatus }
    }

    val toastMessage = SingleSourceLiveData<String>()

    fun getForumPostInfo(params: Map<String, String>) {
        viewModelScope.launch { ForumPostInfoCoroutine(this@ApplyPostDetailsViewModel, params)() }
    }

    /** rootId "0" pages the top-level comments, any other rootId the replies to that comment */
    fun getForumPostCommentPage(params: Map<String, String>) {
        viewModelScope.launch {
            // Both branches get the same params; rootId alone picks the coroutine, and a missing
            // rootId goes to the reply page.
            if (params["rootId"] == "0") ForumPostCommentPageCoroutine(this@ApplyPostDetailsViewModel, params)()
            else ForumLowerPostCommentPageCoroutine(this@ApplyPostDetailsViewModel, params)()
        }
    }

    /** 收藏: status "1" collects, "0" uncollects */
    fun getAppParticipate(forumId: String, status: String) {
        // Set before launching, so the value is in place when successMessage maps the result; a
        // second call before the first returns replaces it.
        favoriteStatus = status
        viewModelScope.launch {
            ForumFavoriteCoroutine(this@ApplyPostDetailsViewModel, mapOf("id" to forumId, "status" to status))()
        }
    }

    /** 关注发帖人: status "1" follows, "0" unfollows */
    fun getFocusOn(userId: String, status: String) {
        focusStatus = status
        viewModelScope.launch {
            FocusOnPeopleCoroutine(this@ApplyPostDetailsViewModel, mapOf("toUserId" to userId, "status" to status))()
        }
    }

    /** 点赞帖子: 1 likes, 0 takes the like back */
    fun addOrDisapprovedPost(forumId: String, status: Int) {
        // Kept as a string because likeResult emits it as its "1" or "0" value.
        likeStatus = status.toString()
        viewModelScope.launch {
            ForumThumbsUpCoroutine(this@ApplyPostDetailsViewModel, mapOf("id" to forumId, "status" to status.toString()))()
        }
    }

    /** 点赞评论 */
    fun commentLikes(params: Map<String, String>) {
        viewModelScope.launch { CommentLikesCoroutine(this@ApplyPostDetailsViewModel, params)() }
    }

    /** 发表评论; parentId "0" comments on the post, otherwise replies to that comment */
    fun getSaveComment(forumId: String, content: String, rootId: String) {
        viewModelScope.launch {
            val await = RxHttp.postJson("/business/apparatus/problem/front/addComment")
                .add("apparatusProblemId", forumId)
                .add("parentId", rootId)
                .add("content", content)
                .toAwaitResponse<CommentsData>()
            // rootId is sent as parentId; the returned CommentsData is not used, and type 0 goes
            // into the same successMessage as the mapped action types.
            launchWithProgress(true, await) { successMessage.value = ActionResult(0) }
        }
    }

    /** What a successful action was, for the screen's toast and state (see successMessage). */
    class ActionResult(val type: Int)

    /** 回复框的内容 */
    val replyContent = SingleSourceLiveData<String>()
}
