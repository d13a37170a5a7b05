/*
 * Backs the answer-comments page. comments and childComments page the same endpoint, told apart
 * only by the rootId in params, and post into separate LiveData fields. collect sends an answer
 * upvote and posts the requested status into dialogMessage, and upVote adapts id/status maps to
 * collect. addAnswerComment posts the new comment into comment.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class QuestionCommentsDetailsViewModel : BaseViewModel() {


    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val dialogMessage   = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()
    /** The result of the app.forum.request calls on this view model (answer upvote, comment pages, new comment). */
    val success         = SingleSourceLiveData<Any>()
    /** A comment posted on an answer (the answer-comments page's request callback). */
    val commentsData    = SingleSourceLiveData<CommentsData>()

    /** 回答的一页一级评论(rootId "0") */
    fun comments(params: MutableMap<String, String>) {
        viewModelScope.launch {
            // false means no dialog, and the whole page object reaches comments.
            launchWithProgress(
                false,
                RxHttp.get(COMMENT_PAGE).addAll(params).toAwaitResponse<ClassifyData<List<CommentsData>>>()
            ) { comments.value = it }
        }
    }

    /** 一条评论下的一页回复(rootId 为该评论) */
    fun childComments(params: MutableMap<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(COMMENT_PAGE).addAll(params).toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()
            ) { childComments.value = it }
        }
    }

    /** 给回答点赞/取消点赞：askAnswerId 与目标状态 upvoteFlag；成功后新状态进入 dialogMessage */
    fun collect(params: MutableMap<String, String>) {
        // A missing upvoteFlag sends "1".
        val status = params["upvoteFlag"] ?: "1"
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/ask/front/upvoteAskAnswer")
                    .add("id", params["askAnswerId"])
                    .add("status", status)
                    .toAwaitResponse<String>()
            ) { dialogMessage.value = status }
        }
    }

    /** 在回答下发表评论/回复(askAnswerId, parentId, content)；成功后新评论进入 comment */
    fun addAnswerComment(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/ask/front/addAskAnswerComment").addAll(params).toAwaitResponse<CommentsData>()
            ) { comment.value = it }
        }
    }

    companion object {
        /**
         * The comment page endpoint shared by comments and childComments.
         */
        private const val COMMENT_PAGE = "/business/ask/front/getAskAnswerCommentPage"
    }

    /** 给回答点赞/取消点赞：id 为回答 id，status 为目标状态；同 collect */
    fun upVote(params: Map<String, String>) =
        collect(mutableMapOf("askAnswerId" to params.getValue("id"), "upvoteFlag" to params.getValue("status")))
}
