/*
 * Holds two paged course lists and starts their loads as task objects in viewModelScope. Each task
 * gets this view model, flag = true and the caller's map.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.ListUserCourseCoroutine
import app.my.coroutine.ListUserPresentCoroutine
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class PurchaseCourseViewModel : BaseViewModel() {

    val popularCourses: SingleSourceLiveData<ClassifyData<List<RecommendCoursePopularCourseVo>>> = SingleSourceLiveData()
    val purchasedCourses: SingleSourceLiveData<ClassifyData<List<RecommendCoursePopularCourseVo>>> = SingleSourceLiveData()


    /**
     * Each call starts its own coroutine, so two quick calls can both be in flight.
     */
    fun loadPopularCourses(data:Map<String?,String>) {
        viewModelScope.launch {
            ListUserCourseCoroutine(viewModel = this@PurchaseCourseViewModel, flag = true, params = data
            ).doTask()
        }
    }
    /**
     * Uses ListUserPresentCoroutine, a different task from the one in loadPopularCourses, with the
     * same flag and parameter shape.
     */
    fun loadPurchasedCourses(data:Map<String?,String>) {
        viewModelScope.launch {
            ListUserPresentCoroutine(viewModel = this@PurchaseCourseViewModel, flag = true, params = data
            ).doTask()
        }
    }
}
