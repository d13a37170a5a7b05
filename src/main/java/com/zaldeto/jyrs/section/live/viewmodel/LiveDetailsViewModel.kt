package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.PlaybackTimeReport
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/**
 * 直播详情ViewModel类
 */
class LiveDetailsViewModel : BaseLiveGeneralViewModel(){
    // 直播间id
    val liveIdData = SingleSourceLiveData<Int>()
    // 直播详情
    val liveDetailsData = SingleSourceLiveData<LiveDetailsData>()
    // 直播列表
    val liveListData = SingleSourceLiveData<ClassifyData<List<LiveListData>>>()
    // 获取直播链接
    val liveUrlData = SingleSourceLiveData<LiveUrlData>()
    // 上报在线状态结果
    val liveStatusData = SingleSourceLiveData<StatusData>()


    /**
     * 发起直播详情
     * @param hashMap 传入请求参数
     */
    fun requestLiveDetails(hashMap: LinkedHashMap<String, Any?>) {
        // Unlike the other live requests, no boolean flag is passed. It runs in viewModelScope and
        // returns at once, so any result arrives later.
        viewModelScope.launch(block = PlaybackTimeReport(this, hashMap))
    }

}
