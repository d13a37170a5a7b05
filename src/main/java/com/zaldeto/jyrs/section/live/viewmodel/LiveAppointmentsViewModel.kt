/*
 * Adds the live-appointment list holder and its request to BaseLiveGeneralViewModel, and inherits
 * statusData, requestData and checkLive from it.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.AppointListCoroutine
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class LiveAppointmentsViewModel : BaseLiveGeneralViewModel(){

    //直播预约列表
    val appointmentListData = SingleSourceLiveData<LiveClassifyData<List<LiveListData>>>()

    /**
     * 发起请求
     * @param hashMap 传入请求参数
     */
    fun requestAppointments(hashMap: LinkedHashMap<String, Any?>) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { AppointListCoroutine(hashMap as Map<String, String>, true) }
    }
}
