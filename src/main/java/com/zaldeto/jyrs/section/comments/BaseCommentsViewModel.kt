/*
 * Holds the LiveData that BaseCommentsFragment and its subclasses observe; subclasses make the
 * requests and fill them.
 */
package com.zaldeto.jyrs.section.comments

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * @Description: 话题评论 VM
 */

abstract class BaseCommentsViewModel : BaseViewModel() {

    /**
     * One page of top-level comments inside its ClassifyData wrapper.
     */
    val commentsData = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()

    // 二级评论的结构：回复数据，未读数
    val replyTypeData = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()

    // 评论、回复到文章话题、视频话题后返回的结果
    val commentResultData = SingleSourceLiveData<CommentsData>()

    /**
     * Error text; the fragment passes it to ActionHandler.
     */
    val errorMessage = SingleSourceLiveData<String>()
}
