/*
 * Requests the newcomer course list: getNewcomerCourses launches NewcomerLingyuanTask in
 * viewModelScope, and newcomerCourses holds a list of RecommendCourseLingyuanVo.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.NewcomerLingyuanTask
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class NewcomerPurchaseViewModel: BaseViewModel() {
    val newcomerCourses = SingleSourceLiveData<List<RecommendCourseLingyuanVo>>()

    /** 当前页(0为第一页) */
    var mPageNo = 0

    /** 新人0元领课程 */
    fun getNewcomerCourses() {
        // The task receives only this view model, so mPageNo, which starts at 0, reaches it
        // through that reference.
        viewModelScope.launch { NewcomerLingyuanTask(this@NewcomerPurchaseViewModel)() }
    }
}
