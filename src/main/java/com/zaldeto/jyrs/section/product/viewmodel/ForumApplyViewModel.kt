/*
 * Holds the forum home's state. Two loaders launch request functions in viewModelScope, so
 * clearing the view model cancels them. Category results enter through categorySuccess and are
 * reduced to plain titles. bannerListLiveData holds Status values, and the forumClassify mediator
 * keeps only the slide lists of the successful ones.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.product.coroutines.BannerListCoroutine
import app.product.coroutines.Status
import app.product.coroutines.forumApplyListRequest
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/** 应用论坛首页: the category tabs and the banner. */
class ForumApplyViewModel : BaseViewModel() {

    /** 分类(标签的标题) */
    val categories = SingleSourceLiveData<List<String>>()

    /** banner的请求结果 */
    val bannerListLiveData = SingleSourceLiveData<Status<ClassifyData<List<RecommendCourseSlideVo>>>>()

    /** banner列表: each successful banner request's slides */
    val forumClassify = MediatorLiveData<List<RecommendCourseSlideVo>>().apply {
        // Only SUCCESS statuses get through, so loading or error statuses leave the last slide
        // list in place. A MediatorLiveData watches its source only while it has an active
        // observer, so nothing is copied until someone observes forumClassify.
        addSource(bannerListLiveData) { if (it is Status.SUCCESS) value = it.data.data }
    }

    /** 分类列表 */
    fun forumClassify(params: Map<String, String>) {
        viewModelScope.launch { forumApplyListRequest(params) }
    }

    /** banner */
    fun bannerList(params: Map<String, String>) {
        viewModelScope.launch { BannerListCoroutine(this@ForumApplyViewModel, params)() }
    }

    /** 分类请求的结果: the tab titles in the server's order */
    fun categorySuccess(data: ClassifyData<List<CategoryData>>) {
        categories.value = data.data.map { it.title }
    }
}
