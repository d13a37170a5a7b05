/*
 * Holds one paged list of NewsVideo and loads it through a top-level coroutine function that
 * receives this view model.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class BookmarkInformationViewModel : BaseViewModel() {
    val newsVideoData: SingleSourceLiveData<ClassifyData<List<NewsVideo>>> = SingleSourceLiveData()

    /** Loads a page of the news the user collected into [newsVideoData]. */
    fun getCollectInformation(showDialog: Boolean, map: MutableMap<String, String>) {
        // The full package path reaches the top-level function rather than this method of the same
        // name, and this@ passes the view model instead of the launch scope.
        viewModelScope.launch { app.my.coroutine.getCollectInformation(this@BookmarkInformationViewModel, showDialog, map) }
    }
}
