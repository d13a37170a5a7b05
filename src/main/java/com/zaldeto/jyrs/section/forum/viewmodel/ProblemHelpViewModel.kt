/*
 * Starts the help list request helpList from app.forum.request in viewModelScope; issueDetail and
 * helpMessage are fields for the page to observe.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.IssueData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import app.forum.request.helpList
import kotlinx.coroutines.launch

class ProblemHelpViewModel : BaseViewModel() {

    val issueDetail     = SingleSourceLiveData<IssueData>()
    val helpMessage     = SingleSourceLiveData<String>()

    /** 待回答的问题(一页) */
    fun getHelpList(showLoadingDialog: Boolean, params: MutableMap<String, String>) {
        // showLoadingDialog and the map are passed to helpList as given.
        viewModelScope.launch { helpList(showLoadingDialog, params) }
    }
}
