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
import rxhttp.toAwait

/**
 * 应用心得详情: the post, its comments (top level and replies), and the collect, follow, like and
 * comment actions. Each request's result arrives in its Status LiveData; the plain LiveData the
 * screen observes carry the successful data.
 */
class ApplyPostDetailsViewModel : BaseViewModel() {

    val forumPostInfoLiveData = SingleSourceLiveData<Status<PostInfoData>>()
    val forumPostCommentPageLiveData = SingleSourceLiveData<Status<ClassifyData<List<CommentsData>>>>()
    val forumLowerPostCommentPageLiveData = SingleSourceLiveData<Status<ClassifyData<List<CommentsChildrenData>>>>()
    val forumFavoriteLiveData = SingleSourceLiveData<Status<String>>()
    val forumThumbsUpLiveData = SingleSourceLiveData<Status<String>>()
    val attentionLiveData = SingleSourceLiveData<Status<String>>()
    val commentLikesLiveData = SingleSourceLiveData<Status<String>>()

    /** 帖子详情 */
    val postInfo = MediatorLiveData<PostInfoData>().apply {
        addSource(forumPostInfoLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 一级评论(分页) */
    val commentsList = MediatorLiveData<ClassifyData<List<CommentsData>>>().apply {
        addSource(forumPostCommentPageLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 某条评论下的回复 */
    val commentsChildrenList = MediatorLiveData<ClassifyData<List<CommentsChildrenData>>>().apply {
        addSource(forumLowerPostCommentPageLiveData) { if (it is Status.SUCCESS) value = it.data }
    }

    /** 新发的评论 */
    val commentData = SingleSourceLiveData<CommentsData>()

    val toastMessage = SingleSourceLiveData<String>()

    fun getForumPostInfo(params: Map<String, String>) {
        viewModelScope.launch { ForumPostInfoCoroutine(this@ApplyPostDetailsViewModel, params)() }
    }

    /** rootId "0" pages the top-level comments, any other rootId the replies to that comment */
    fun getForumPostCommentPage(params: Map<String, String>) {
        viewModelScope.launch {
            if (params["rootId"] == "0") ForumPostCommentPageCoroutine(this@ApplyPostDetailsViewModel, params)()
            else ForumLowerPostCommentPageCoroutine(this@ApplyPostDetailsViewModel, params)()
        }
    }

    /** 收藏: status "1" collects, "0" uncollects */
    fun getAppParticipate(forumId: String, status: String) {
        viewModelScope.launch {
            ForumFavoriteCoroutine(this@ApplyPostDetailsViewModel, mapOf("apparatusProblemId" to forumId, "status" to status))()
        }
    }

    /** 关注发帖人: status "1" follows, "0" unfollows */
    fun getFocusOn(userId: String, status: String) {
        viewModelScope.launch {
            FocusOnPeopleCoroutine(this@ApplyPostDetailsViewModel, mapOf("userId" to userId, "status" to status))()
        }
    }

    /** 点赞帖子: 1 likes, 0 takes the like back */
    fun addOrDisapprovedPost(forumId: String, status: Int) {
        viewModelScope.launch {
            ForumThumbsUpCoroutine(this@ApplyPostDetailsViewModel, mapOf("apparatusProblemId" to forumId, "status" to status.toString()))()
        }
    }

    /** 点赞评论 */
    fun commentLikes(params: Map<String, String>) {
        viewModelScope.launch { CommentLikesCoroutine(this@ApplyPostDetailsViewModel, params)() }
    }

    /** 发表评论; rootId "0" comments on the post, otherwise replies to that comment */
    fun getSaveComment(forumId: String, content: String, rootId: String) {
        viewModelScope.launch {
            val await = RxHttp.postJson("/business/apparatus/problem/front/addComment")
                .add("apparatusProblemId", forumId)
                .add("content", content)
                .add("rootId", rootId)
                .toAwait<CommentsData>()
            launchWithProgress(true, await) { commentData.value = it }
        }
    }
}
