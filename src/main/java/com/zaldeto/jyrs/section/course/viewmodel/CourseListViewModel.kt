/*
 * Holds only topCourses, a SingleSourceLiveData of top course lists; nothing here requests or
 * fills it.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class CourseListViewModel: BaseViewModel() {
    val topCourses = SingleSourceLiveData<List<RecommendCourseTopCourseVo>>()
}
