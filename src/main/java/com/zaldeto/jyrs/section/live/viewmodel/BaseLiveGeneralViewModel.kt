package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.AddAppointCoroutine
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * 用于直播的 基础ViewModel类
 */
open class BaseLiveGeneralViewModel : BaseViewModel(){
    //执行成功状态
    val statusData = SingleSourceLiveData<StatusData>()
    /**
     * 发起请求
     * @param hashMap 传入请求参数
     */
    fun requestData(hashMap: Map<String, Any?>) {
        // Runs in viewModelScope, so it is cancelled when this ViewModel is cleared. The flag is
        // always true here; only the map varies.
        viewModelScope.launch { AddAppointCoroutine(hashMap as Map<String, Any>, true) }
    }

    /**
     * The list's appointment button: sends the row's live id with its current appointment flag.
     */
    fun checkLive(model: LiveListData) {
        requestData(linkedMapOf("liveId" to model.liveId, "status" to model.appointFlag))
    }
}
