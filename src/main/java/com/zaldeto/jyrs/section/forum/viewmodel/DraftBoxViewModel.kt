package com.zaldeto.jyrs.section.forum.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class DraftBoxViewModel : BaseViewModel() {

    /**
     * Drafts arrive wrapped in ClassifyData rather than as a bare list.
     */
    val drafts: SingleSourceLiveData<ClassifyData<List<DraftData>>> = SingleSourceLiveData()
    val tipMessage: SingleSourceLiveData<String> = SingleSourceLiveData()
}
