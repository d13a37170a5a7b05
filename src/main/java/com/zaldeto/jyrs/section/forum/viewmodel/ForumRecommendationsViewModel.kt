/*
 * Loads the forum's plate list into forumData through launchWithProgress without a dialog. Loading
 * plates with posts is handed to PageInformationCoroutine, which receives this view model.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import app.forum.request.PageInformationCoroutine

class ForumRecommendationsViewModel : BaseViewModel() {

    val forumData       = SingleSourceLiveData<List<ForumPlateData>>()
    /**
     * Despite its name, this holds a page of posts (ForumData), not plate data.
     */
    val plates          = SingleSourceLiveData<ClassifyData<List<ForumData>>>()

    //加载版块
    fun loadForumPlates() {
        viewModelScope.launch {
            val await = RxHttp.get("/business/forum/plate/front/getPlate")
                .toAwaitResponse<ClassifyData<List<ForumPlateData>>>()
            // false means no dialog; only the data list reaches forumData, and the paging fields
            // are dropped.
            launchWithProgress(false, await) { forumData.value = it.data }
        }
    }

    //加载版块与帖子
    fun loadPosts(params: MutableMap<String, String>) {
        viewModelScope.launch {
            // The request class receives this view model and the caller's map as sent.
            with(PageInformationCoroutine(this@ForumRecommendationsViewModel, params)) { run() }
        }
    }

}
