/*
 * Extends BaseCommentsViewModel with live-room comment state: three SingleSourceLiveData holders
 * and three methods. Each method starts one request coroutine in viewModelScope and returns at
 * once without waiting for it.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.binder.AddCommentCoroutine
import app.ui.binder.ImPasswordCoroutine
import app.ui.binder.PageCommentCoroutine
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ImUserData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.comments.BaseCommentsViewModel
import kotlinx.coroutines.launch

class LiveCommentViewModel : BaseCommentsViewModel(){

    //请求评论在直播间中的成功返回的数据
    val imUserData = SingleSourceLiveData<ImUserData>()
    //评论回显数据
    val classifyMessages=SingleSourceLiveData<ClassifyData<List<LiveInfoMsg>>>()
    //请求评论成功后在直播间展示的数据
    val liveInfoMsg=SingleSourceLiveData<LiveInfoMsg>()

    /** 分页获取直播评论 */
    fun getPageComment(map: Map<String, Any>) {
        // The caller's map is passed on unchanged, and this method adds no keys of its own.
        viewModelScope.launch { PageCommentCoroutine(map) }
    }

    /** 获取IM登录信息 */
    fun getImPassword() {
        // Takes no parameters and passes no arguments to ImPasswordCoroutine.
        viewModelScope.launch { ImPasswordCoroutine() }
    }

    /** 发表直播评论(liveId、content、parentId)，成功后liveInfoMsg收到这条评论 */
    @Suppress("UNCHECKED_CAST")
    fun addCommentCoroutine(map: Map<String, Any?>) {
        // The cast changes only the declared value type, so any null values in the map are still
        // passed along.
        viewModelScope.launch { AddCommentCoroutine(map as Map<String, Any>) }
    }
}
