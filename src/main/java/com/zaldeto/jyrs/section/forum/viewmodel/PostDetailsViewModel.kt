package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class PostDetailsViewModel : PostsGenericViewModel() {

    val postInfo        = SingleSourceLiveData<PostInfoData>()
    val comments        = SingleSourceLiveData<ClassifyData<List<CommentsData>>>()
    val childComments   = SingleSourceLiveData<ClassifyData<List<CommentsChildrenData>>>()
    val comment         = SingleSourceLiveData<CommentsData>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

    /**
     * Starts at 0 and is kept apart from the inherited pageIndex, so comment paging can change
     * without moving the post page.
     */
    var commentPage =0
}
