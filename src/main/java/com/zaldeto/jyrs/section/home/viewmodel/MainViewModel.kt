/*
 * Extends PostsGenericViewModel with three SingleSourceLiveData holders for recommended course
 * slides, IM user data and hot searches. The class declares no loading code of its own, only these
 * observable fields.
 */
package com.zaldeto.jyrs.section.home.viewmodel

import com.zaldeto.jyrs.common.entity.ImUserData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.SearchHot
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel

class MainViewModel : PostsGenericViewModel() {//首页ViewModel
    val recommendCourseSlide: SingleSourceLiveData<RecommendCourseSlideVo> = SingleSourceLiveData()//获取推荐课程
    val imUserData: SingleSourceLiveData<ImUserData> = SingleSourceLiveData()//获取IM信息
    val searchHot: SingleSourceLiveData<SearchHot> = SingleSourceLiveData()//热门搜索
}
