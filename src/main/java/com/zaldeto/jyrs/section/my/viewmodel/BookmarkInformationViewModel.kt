package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class BookmarkInformationViewModel : BaseViewModel() {
    /**
     * Observers match ClassifyData subtypes such as OnSuccess to reach the list.
     */
    val newsVideoData: SingleSourceLiveData<ClassifyData<List<NewsVideo>>> = SingleSourceLiveData()
}
