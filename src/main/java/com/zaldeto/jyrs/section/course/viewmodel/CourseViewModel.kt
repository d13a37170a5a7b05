package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.CourseHomepageTask
import kotlinx.coroutines.launch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.ext.addIndex
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Exposes the course home page data as one observable value.
 */
class CourseViewModel: BaseViewModel() {
    val homePage = SingleSourceLiveData<CourseHomePage>()

    /** 课程首页 */
    fun requestHomePage() {
        viewModelScope.launch { CourseHomepageTask(this@CourseViewModel)() }
    }

    /** 课程列表 (CourseHomeActivity): the first page of the latest courses. */
    val courseList = SingleSourceLiveData<ClassifyData<List<RecommendCourseTopCourseVo>>>()

    /** 课程首页 (CourseHomeActivity's banner) */
    val courseBanner = SingleSourceLiveData<CourseHomePage>()

    /** 课程列表: loads the first page of the latest courses into [courseList]. */
    fun loadCourseList() {
        resetIndex()
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.COURSE_TOP_COURSES).addIndex(this@CourseViewModel)
                    .toAwaitResponse<ClassifyData<List<RecommendCourseTopCourseVo>>>(),
                onSuccess = { courseList.value = it }
            )
        }
    }

    /** 课程首页: loads the home page (its slides are the banner) into [courseBanner]. */
    fun loadCourseBanner() {
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.COURSE_FRONT).toAwaitResponse<CourseHomePage>(),
                onSuccess = { courseBanner.value = it }
            )
        }
    }
}
