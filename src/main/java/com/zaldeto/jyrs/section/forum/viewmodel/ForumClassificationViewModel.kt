package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyDetail
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class ForumClassificationViewModel : BaseViewModel() {

    val classifyDetail = SingleSourceLiveData<ClassifyDetail>()
    val statusMessage = SingleSourceLiveData<String>()
    /**
     * Same instance as statusMessage, so observers of either name see identical values.
     */
    val statusMessageLive  = statusMessage

    /** 板块详情的结果 */
    fun notifyResult(detail: ClassifyDetail?, msg: String?) {
        detail?.let { classifyDetail.value = it }
        if (!msg.isNullOrEmpty()) statusMessage.value = msg
    }

    /** 关注板块的结果 */
    fun notifyResultAction(code: Int, msg: String?) {
        if (code == 0) statusMessage.value = msg ?: ""
    }
}
