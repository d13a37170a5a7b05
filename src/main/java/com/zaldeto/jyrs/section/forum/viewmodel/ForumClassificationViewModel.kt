/*
 * Backs a plate's detail page. classify and plateFollow launch request coroutines, and
 * notifyResult and notifyResultAction take their outcomes. A detail result updates notices and
 * classifyDetail, and messages go to statusMessage.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyDetail
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import app.forum.request.ClassifyDetailCoroutine
import app.forum.request.PlateFollowCoroutine
import kotlinx.coroutines.launch

class ForumClassificationViewModel : BaseViewModel() {

    val classifyDetail = SingleSourceLiveData<ClassifyDetail>()
    val statusMessage = SingleSourceLiveData<String>()
    /**
     * This is the same object as statusMessage, not a copy, so observers of either name see the
     * same values.
     */
    val statusMessageLive  = statusMessage
    val classifyId = SingleSourceLiveData<String>()
    /** The plate's pinned posts, in the order the notice marquee shows them. */
    var notices: List<ForumPlateVo> = emptyList()

    /** 板块详情(plateId) */
    fun classify(params: MutableMap<String, String>) {
        viewModelScope.launch { ClassifyDetailCoroutine(HashMap<String?, String?>(params)) }
    }

    /** 关注/取消关注板块 */
    fun plateFollow(params: Map<String, String>) {
        viewModelScope.launch { PlateFollowCoroutine(HashMap<String?, String?>(params)) }
    }

    /** 板块详情的结果 */
    fun notifyResult(detail: ClassifyDetail?, msg: String?) {
        // notices is set before classifyDetail, so an observer of classifyDetail that reads
        // notices sees the new list.
        detail?.let { notices = it.topForumPostList; classifyDetail.value = it }
        // A message is posted even when a detail arrived with it.
        if (!msg.isNullOrEmpty()) statusMessage.value = msg
    }

    /** 关注板块的结果 */
    fun notifyResultAction(code: Int, msg: String?) {
        // Only code 0 posts, and a null message becomes an empty string; any other code posts
        // nothing.
        if (code == 0) statusMessage.value = msg ?: ""
    }
}
