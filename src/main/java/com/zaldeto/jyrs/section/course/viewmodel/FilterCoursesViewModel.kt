/*
 * Holds the observable state for a course filter screen, namely search hints, categories and
 * popular courses. Only popularCourses is filled by code here, through a GET request filtered by
 * the current courseCategoryIds. Callers set courseCategoryIds first and then call
 * getLoadMoreCourseHomepageList.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.SearchHot
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class FilterCoursesViewModel : BaseViewModel() {

    //提示词
    val searchHot: SingleSourceLiveData<SearchHot> = SingleSourceLiveData()

    //分类
    val categoryList: SingleSourceLiveData<List<CategoryLiveData>> = SingleSourceLiveData()

    //大家都在学
    val popularCourses: SingleSourceLiveData<ClassifyData<List<RecommendCoursePopularCourseVo>>> =
        SingleSourceLiveData()

    //分类ID
    var courseCategoryIds: String = "0"


    /**
     * courseCategoryIds is read when the request is built, so it must be set before the call. It
     * defaults to "0". The first argument, true, and showErrorToast are passed through to
     * launchWithProgress.
     */
    fun getLoadMoreCourseHomepageList() {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.get("/business/course/course/front/listCourseByCategoryIds")
                    .addIndex(this@FilterCoursesViewModel)
                    .add("courseCategoryIds", courseCategoryIds)
                    .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
                showErrorToast = true
            ) {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                popularCourses.value = it
            }
        }
    }

}
