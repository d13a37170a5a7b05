package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Holds only the newcomer course list for the newcomer purchase screen.
 */
class NewcomerPurchaseViewModel: BaseViewModel() {
    val newcomerCourses = SingleSourceLiveData<List<RecommendCourseLingyuanVo>>()
}
