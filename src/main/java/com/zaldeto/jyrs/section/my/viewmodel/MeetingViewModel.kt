/*
 * Holds a paged MeetingData list under two names and starts its load with getMeetingCoroutine in
 * viewModelScope.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.getMeetingCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MeetingData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class MeetingViewModel : BaseViewModel() {
    val meetingsAlias: SingleSourceLiveData<ClassifyData<List<MeetingData>>> = SingleSourceLiveData()
    /**
     * Points at the same SingleSourceLiveData as meetingsAlias, so observing either name sees
     * every value.
     */
    val meetings: SingleSourceLiveData<ClassifyData<List<MeetingData>>> = meetingsAlias

    /** Loads the meetings the user collected. */
    fun getMeeting() {
        viewModelScope.launch { getMeetingCoroutine() }
    }
}
