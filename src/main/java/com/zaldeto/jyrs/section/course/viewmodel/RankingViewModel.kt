/*
 * Requests the two ranking lists: each load method launches a task in viewModelScope with this
 * view model, the refresh flag and a mutable copy of the classify map. topRanking and
 * popularRanking hold paged ClassifyData, and mPageNo keeps the page index.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.course.coroutine.KeywordSearchTask
import app.course.coroutine.TopCoursesTask
import kotlinx.coroutines.launch

class RankingViewModel: BaseViewModel() {
    val topRanking = SingleSourceLiveData<ClassifyData<List<RecommendCourseTopCourseVo>>>()
    val popularRanking = SingleSourceLiveData<ClassifyData<List<RecommendCoursePopularCourseVo>>>()
    /**
     * This load runs KeywordSearchTask; toMutableMap copies classifies, so the task works on its
     * own map.
     */
    fun loadTopCourses(isRefreshing: Boolean, classifies: Map<String, String>) {
        viewModelScope.launch { KeywordSearchTask(this@RankingViewModel,
            isRefreshing,classifies.toMutableMap())() }
    }
    fun loadPopularCourses(isRefreshing: Boolean, classifies: Map<String, String>) {
        viewModelScope.launch { TopCoursesTask(this@RankingViewModel,
                isRefreshing,classifies.toMutableMap())() }
    }

    /** The page the list shows, 0 for the first; a short page after the first ends paging. */
    var mPageNo = 0
}
