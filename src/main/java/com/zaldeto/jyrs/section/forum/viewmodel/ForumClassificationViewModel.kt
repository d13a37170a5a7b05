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
}
