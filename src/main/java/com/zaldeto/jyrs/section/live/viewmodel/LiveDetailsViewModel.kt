/*
 * Holds live-detail state and starts its requests, each in viewModelScope, some of them by
 * building a fetcher object with this view model and invoking it. liveDetailsData is the shared
 * state. requestSaveComment reads its liveId. requestCollectCallback and requestAppointment read
 * its flags to choose the toggled status, then query the details again.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.AddAppointCoroutine
import app.ui.binder.AddCourseCollectCoroutine
import app.ui.binder.LiveDetailsCoroutine
import app.ui.binder.LiveMoreFetch
import app.ui.binder.PlaybackTimeReport
import app.ui.binder.VideoUrlFetch
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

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
    // 收藏结果
    val addCourseCollectData = SingleSourceLiveData<StatusData>()
    // 邀请码校验结果
    val checkInviteCodeData = SingleSourceLiveData<StatusData>()
    // 发表评论结果
    val commentData = SingleSourceLiveData<LiveInfoMsg>()


    /**
     * 发起直播详情
     * @param hashMap 传入请求参数
     */
    fun requestLiveDetails(hashMap: LinkedHashMap<String, Any?>) {
        // Builds a PlaybackTimeReport from this view model and the map, then invokes it.
        // requestLiveWatchEnter also ends up here.
        viewModelScope.launch { PlaybackTimeReport(this@LiveDetailsViewModel, hashMap as Map<String, Any>)() }
    }

    /** 查询直播详情 */
    fun queryAnchorDetails(map: Map<String, Any>) {
        viewModelScope.launch { LiveDetailsCoroutine(map, true) }
    }

    /** 上报观看进度 */
    fun requestLiveWatchEnter(map: Map<String, Any?>) {
        // The map is copied into a new LinkedHashMap because requestLiveDetails takes that type,
        // so later changes to the caller's map do not reach the request.
        requestLiveDetails(LinkedHashMap(map))
    }

    /** 更多直播 */
    fun requestLiveListData(isUsed: Boolean, map: Map<String, Any>) {
        viewModelScope.launch { LiveMoreFetch(this@LiveDetailsViewModel, isUsed, map)() }
    }

    /** 发表评论 */
    fun requestSaveComment(content: String) {
        // Returns silently while liveDetailsData is empty. Otherwise it posts that liveId with the
        // content and a fixed parentId "0", and the callback stores the returned LiveInfoMsg in
        // commentData.
        val liveId = liveDetailsData.value?.liveId ?: return
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.postJson(ApiCon.LIVE_ADD_COMMENT).add("liveId", liveId).add("content", content).add("parentId", "0")
                    .toAwaitResponse<LiveInfoMsg>()
            ) { commentData.value = it }
        }
    }

    /** 收藏/取消收藏，完成后刷新详情 */
    fun requestCollectCallback(liveId: String) {
        // Toggles from the current flag: a collectFlag of 1 sends "0", while any other value, or
        // no details yet, sends "1". The status is a String here but an Int in requestAppointment.
        val status = if (liveDetailsData.value?.collectFlag == 1) "0" else "1"
        viewModelScope.launch {
            AddCourseCollectCoroutine(mapOf("liveId" to liveId, "status" to status))
            // Runs after AddCourseCollectCoroutine returns in the same coroutine, so the refreshed
            // details are requested only after the collect call.
            queryAnchorDetails(mapOf("liveId" to liveId))
        }
    }

    /** 预约/取消预约，完成后刷新详情 */
    fun requestAppointment(liveId: String) {
        // Same toggle for appointFlag: 1 sends 0, and anything else or missing details sends 1.
        val status = if (liveDetailsData.value?.appointFlag == 1) 0 else 1
        viewModelScope.launch {
            AddAppointCoroutine(mapOf("liveId" to liveId, "status" to status), true)
            queryAnchorDetails(mapOf("liveId" to liveId))
        }
    }

    /** 获取播放地址，结果进入liveUrlData */
    fun videoUrlCoroutine(showDialog: Boolean, map: Map<String, Any>) {
        viewModelScope.launch { VideoUrlFetch(this@LiveDetailsViewModel, showDialog, map)() }
    }

    /** 查询直播详情，showDialog决定是否显示加载框 */
    fun liveDetailsCoroutine(showDialog: Boolean, map: Map<String, Any>) {
        // Same request as queryAnchorDetails, which always passes true, but here the caller
        // chooses the flag.
        viewModelScope.launch { LiveDetailsCoroutine(map, showDialog) }
    }
}
