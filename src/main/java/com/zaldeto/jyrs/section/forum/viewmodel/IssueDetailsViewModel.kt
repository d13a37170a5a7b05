package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Extends PostsGenericViewModel, so the follow and upvote calls come with it. The post and comment
 * live data are declared here.
 */
class IssueDetailsViewModel : PostsGenericViewModel() {

    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

}
