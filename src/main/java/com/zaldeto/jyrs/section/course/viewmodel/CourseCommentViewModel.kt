package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.addPostCommentCoroutine
import app.course.coroutine.forumPostCommentPageCoroutine
import app.course.coroutine.lowerPostCommentPageCoroutine
import app.course.coroutine.upvoteCommentCoroutine
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.comments.BaseCommentsViewModel
import kotlinx.coroutines.launch

/**
 * Course comments: pages of top-level comments here; pages of replies under one comment, new
 * comments and upvotes answer into BaseCommentsViewModel's replyTypeData, commentResultData and
 * errorMessage, which BaseCommentsFragment observes.
 */
class CourseCommentViewModel : BaseCommentsViewModel() {

    // 一级评论分页
    val commentListData = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()

    /** 课程评论分页: courseId, the page index goes in from this view model. */
    fun getCoursePostCommentList(map: Map<String, Any?>) {
        viewModelScope.launch { forumPostCommentPageCoroutine(this@CourseCommentViewModel, map) }
    }

    /** 评论下的回复分页: courseId, rootId, pageNum, pageSize. */
    fun getCourseLowerPostCommentList(map: Map<String, Any?>) {
        viewModelScope.launch { lowerPostCommentPageCoroutine(this@CourseCommentViewModel, map) }
    }

    /** 评论点赞: id, status (1 upvote, 0 cancel). */
    fun getCourseUpvoteCommentNew(map: Map<String, Any?>) {
        viewModelScope.launch { upvoteCommentCoroutine(this@CourseCommentViewModel, map) }
    }

    /** 发表评论: courseId, parentId, content. */
    fun getAddPostComment(map: Map<String, Any>) {
        viewModelScope.launch { addPostCommentCoroutine(this@CourseCommentViewModel, map) }
    }
}
