package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.CourseHomepageTask
import kotlinx.coroutines.launch
import com.zaldeto.jyrs.common.base.BaseViewModel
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

    /** The refresh listener's name for [requestHomePage]. */
    fun getCourseHomepage() = requestHomePage()
}
