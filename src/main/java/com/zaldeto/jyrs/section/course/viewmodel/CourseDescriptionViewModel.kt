package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CourseDetailsData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Each course-description field is a separate observable, so views can refresh independently.
 */
class CourseDescriptionViewModel: BaseViewModel() {
    val courseDetail = SingleSourceLiveData<CourseDetailsData>()
    val courseWares = SingleSourceLiveData<List<CourseWareByCourseVo>>()
    val courseTitle = SingleSourceLiveData<String>()
    val courseSubtitle = SingleSourceLiveData<String>()
    val order = SingleSourceLiveData<OrderData>()
    val wareDetail = SingleSourceLiveData<WareDetailData>()
    /**
     * Plain flags, not observable. Changing them notifies no view, so read them when needed.
     */
    var isPurchased: Boolean = false
    var isCollected: Boolean = false
}
