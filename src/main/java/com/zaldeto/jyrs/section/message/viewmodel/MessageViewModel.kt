package com.zaldeto.jyrs.section.message.viewmodel

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.constant.ApiCon
import rxhttp.toAwaitResponse
import rxhttp.RxHttp
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MessageComplainData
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

    /** Loads the notice types with their unread counts. */
    fun loadNoticeList(showDialog: Boolean, params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.get(ApiCon.MESSAGE_HOME).addAll(params).toAwaitResponse<NoticeListData>()) {
                noticeList.value = it
            }
        }
    }

    /** Loads a page of the messages of one type; [refresh] starts again at the first page. */
    fun loadClassifiedMessages(refresh: Boolean, params: Map<String, String>) {
        if (refresh) resetIndex()
        viewModelScope.launch {
            launchWithProgress(
                false,
                RxHttp.get(ApiCon.MESSAGE_LIST).addIndex(this@MessageViewModel).addAll(params)
                    .toAwaitResponse<ClassifyData<List<MessageList>>>(),
                isPaging = true
            ) { classifiedMessageList.value = it }
        }
    }

    fun loadMessageDetail(showDialog: Boolean, params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(showDialog, RxHttp.get(ApiCon.MESSAGE_DETAIL).addAll(params).toAwaitResponse<MessageList>()) {
                messageDetail.value = it
            }
        }
    }

    /** Marks [message] read: its detail is fetched, which the backend records as read. */
    fun readMessage(message: MessageList) {
        loadMessageDetail(false, mapOf("messageId" to message.messageId))
    }

    /** The complaint a details screen shows (my complaint or one against me). */
    val detailsLiveData = SingleSourceLiveData<MessageComplainData>()
}
