/*
 * Drives course description requests: each public method launches one course coroutine or task in
 * viewModelScope, giving it this view model and a request map, so clearing the view model cancels
 * any request still running. The Any-typed entry points turn every value into a String with
 * toString and forward to the String-typed ones, so both reach the same coroutine. The
 * SingleSourceLiveData fields hold the detail, wares, title, subtitle, order and ware detail for
 * observers, while isPurchased and isCollected are plain flags with no logic of their own here.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.CourseDetailCoroutine
import app.course.coroutine.CreateCourseOrderCoroutine
import app.course.coroutine.addCourseCollectCoroutine
import app.course.coroutine.cancelCourseCollectCoroutine
import app.course.coroutine.CourseMoreCoroutine
import app.course.coroutine.CourseWareDetailCoroutine
import app.course.coroutine.UserCourseStudyTask
import kotlinx.coroutines.launch
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CourseDetailsData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class CourseDescriptionViewModel: BaseViewModel() {
    val courseDetail = SingleSourceLiveData<CourseDetailsData>()
    val courseWares = SingleSourceLiveData<List<CourseWareByCourseVo>>()
    val courseTitle = SingleSourceLiveData<String>()
    val courseSubtitle = SingleSourceLiveData<String>()
    val order = SingleSourceLiveData<OrderData>()
    val wareDetail = SingleSourceLiveData<WareDetailData>()
    var isPurchased: Boolean = false
    var isCollected: Boolean = false

    /** 课程详情 */
    fun getCourseDetail(map: Map<String, String>) {
        viewModelScope.launch { CourseDetailCoroutine(this@CourseDescriptionViewModel, map).run() }
    }

    /** 重新加载课程详情 */
    fun loadCourseDetail(map: Map<String, Any>) {
        // toString turns each value into text before the String-typed request runs, e.g. a
        // courseId of 12 becomes "12".
        getCourseDetail(map.mapValues { it.value.toString() })
    }

    /** 课件详情 */
    fun getCourseWareDetail(map: Map<String, String?>) {
        // orEmpty swaps a null value for an empty string, so the key is kept in the request rather
        // than dropped.
        viewModelScope.launch { CourseWareDetailCoroutine(this@CourseDescriptionViewModel, map.mapValues { it.value.orEmpty() }).run() }
    }

    /** 播放课件前取课件详情 */
    fun courseWareDetail(map: Map<String, Any>) {
        getCourseWareDetail(map.mapValues { it.value.toString() })
    }

    /** 更多课件 */
    fun getCourseMoreList(map: Map<String, String>) {
        viewModelScope.launch { CourseMoreCoroutine(this@CourseDescriptionViewModel, map).run() }
    }

    /** 上报学习进度 */
    fun clientUserCourseStudy(map: Map<String, Any>) {
        // The converted map is copied into a fresh MutableMap on every call, so the task gets its
        // own mutable copy, separate from the caller's map.
        viewModelScope.launch { UserCourseStudyTask(this@CourseDescriptionViewModel, map.mapValues { it.value.toString() }.toMutableMap())() }
    }

    /** 收藏课程: courseId */
    fun collectionCourse(map: Map<String, Any>) {
        viewModelScope.launch { addCourseCollectCoroutine(this@CourseDescriptionViewModel, map.mapValues { it.value.toString() }) }
    }

    /** 取消收藏: courseId */
    fun realCollectionCourse(map: Map<String, Any>) {
        viewModelScope.launch { cancelCourseCollectCoroutine(this@CourseDescriptionViewModel, map.mapValues { it.value.toString() }) }
    }

    /** 创建课程订单: ownBuyFlag, buyNum, courseId; the order arrives in [order]. */
    fun createCourseOrder(map: Map<String, String>) {
        viewModelScope.launch { CreateCourseOrderCoroutine(this@CourseDescriptionViewModel, map).run() }
    }
}
