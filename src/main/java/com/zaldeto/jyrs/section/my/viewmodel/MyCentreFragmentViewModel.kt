package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel

class MyCentreFragmentViewModel : PostsGenericViewModel() {

    /**
     * Posts and featured posts share an element type but are separate holders, so each updates on
     * its own.
     */
    val forumPosts: SingleSourceLiveData<ClassifyData<List<ForumData>>> = SingleSourceLiveData()
    val forumFeatured: SingleSourceLiveData<ClassifyData<List<ForumData>>> = SingleSourceLiveData()

    /**
     * Course and guide recommendations each get their own holder.
     */
    val courseRecommendations: SingleSourceLiveData<ClassifyData<List<RecommendCourseTopCourseVo>>> = SingleSourceLiveData()

    val guideRecommendations: SingleSourceLiveData<ClassifyData<List<RecommendGuide>>> = SingleSourceLiveData()

}
