/*
 * Submits one redeem code: checkClaimCode launches exchangeCourseCoroutine with this view model
 * and a map holding only the code entry.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import app.course.coroutine.exchangeCourseCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClaimSuccessfullyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class ClaimCodeViewModel : BaseViewModel() {
    val claimResult = SingleSourceLiveData<ClaimSuccessfullyData>()

    /** 提交兑换码 */
    fun checkClaimCode(code: String) {
        // viewModelScope ties the request to this view model, so clearing the view model cancels
        // an exchange still in flight.
        viewModelScope.launch { exchangeCourseCoroutine(this@ClaimCodeViewModel, mapOf("code" to code)) }
    }
}
