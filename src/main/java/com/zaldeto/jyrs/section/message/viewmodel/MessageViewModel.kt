package com.zaldeto.jyrs.section.message.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.NoticeListData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Holds three independent live data sources: the notice list, classified message lists and one
 * message detail.
 */
class MessageViewModel : BaseViewModel() {
    val noticeList = SingleSourceLiveData<NoticeListData>()
    val classifiedMessageList = SingleSourceLiveData<ClassifyData<List<MessageList>>>()
    val messageDetail = SingleSourceLiveData<MessageList>()
}
