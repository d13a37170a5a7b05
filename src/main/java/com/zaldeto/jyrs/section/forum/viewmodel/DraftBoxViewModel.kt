/*
 * Holds the draft box's state. fetchDraftsCoroutine and deleteDraft start request coroutines from
 * app.forum.request in viewModelScope, and notifyResult and notifyResultAction take a request's
 * outcome into drafts or tipMessage. A successful delete starts a fresh list fetch without the
 * loading dialog.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import app.forum.request.DeleteDraftCoroutine
import app.forum.request.DraftListCoroutine
import kotlinx.coroutines.launch

class DraftBoxViewModel : BaseViewModel() {

    val drafts: SingleSourceLiveData<ClassifyData<List<DraftData>>> = SingleSourceLiveData()
    val tipMessage: SingleSourceLiveData<String> = SingleSourceLiveData()

    /** 草稿列表 */
    fun fetchDraftsCoroutine(showLoadingDialog: Boolean, params: Map<String, String>) {
        // The caller's map is copied into a HashMap with nullable keys and values, the type the
        // list request takes.
        viewModelScope.launch { DraftListCoroutine(showLoadingDialog, HashMap<String?, String?>(params)) }
    }

    /** 删除草稿 */
    fun deleteDraft(params: MutableMap<String, String>) {
        viewModelScope.launch { DeleteDraftCoroutine(params) }
    }

    /** 草稿列表的结果 */
    fun notifyResult(code: Int, msg: String?, pageData: ClassifyData<List<DraftData>>?) {
        // On code 0 a null page changes nothing; on any other code an empty or null message shows
        // nothing.
        if (code == 0) pageData?.let { drafts.value = it } else if (!msg.isNullOrEmpty()) tipMessage.value = msg
    }

    /** 删除的结果：提示后重新加载列表 */
    fun notifyResultAction(code: Int, msg: String?) {
        if (!msg.isNullOrEmpty()) tipMessage.value = msg
        // The reload sends no extra parameters and shows no dialog.
        if (code == 0) fetchDraftsCoroutine(false, emptyMap())
    }
}
