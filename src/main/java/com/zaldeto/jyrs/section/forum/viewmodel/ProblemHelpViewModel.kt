package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.IssueData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class ProblemHelpViewModel : BaseViewModel() {

    val issueDetail     = SingleSourceLiveData<IssueData>()
    /**
     * Kept separate from issueDetail, so a text result never replaces the loaded issue.
     */
    val helpMessage     = SingleSourceLiveData<String>()
}
