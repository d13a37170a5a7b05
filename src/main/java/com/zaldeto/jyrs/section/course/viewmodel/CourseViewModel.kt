package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CourseHomePage
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Exposes the course home page data as one observable value.
 */
class CourseViewModel: BaseViewModel() {
    val homePage = SingleSourceLiveData<CourseHomePage>()
}
