package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Extends BaseViewModel directly, unlike PostDetailsViewModel, so focusOnPeople and forumThumbsUp
 * are not available here.
 */
class QuestionCommentsDetailsViewModel : BaseViewModel() {


    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val dialogMessage   = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()
}
