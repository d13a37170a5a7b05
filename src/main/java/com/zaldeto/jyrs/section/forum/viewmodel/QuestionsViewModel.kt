package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.forum.request.RecommendedPostsCoroutine
import kotlinx.coroutines.launch

class QuestionsViewModel : BaseViewModel() {

    val questionList    = SingleSourceLiveData<ClassifyData<List<ForumData>>>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

    fun loadQuestions(
        flag    :Boolean    =false,
        params  :LinkedHashMap<String, String>,
        page    : String
    ) {
        // pageIndex changes before the coroutine launches, so the new value is already set when it
        // runs. An empty page keeps the current index.
        if (page.isNotEmpty()) {
            pageIndex += 1
        }
        viewModelScope.launch {
            // Unlike fetchRecommend, flag is passed on as given.
            RecommendedPostsCoroutine(
                flag    =flag,
                viewMode=this@QuestionsViewModel,
                params  =params
            )
        }
    }


}
