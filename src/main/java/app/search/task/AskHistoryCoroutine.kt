/*
 * Fetches question search history for SearchViewModel. askHistory suspends and sends a GET request
 * with the given parameters through launchWithProgress, storing the IssuePostSearchData in
 * issuePostList. getQuestionSearch lets non-suspending callers start it.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.IssuePostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SearchViewModel.askHistory(loading:Boolean,httpMap:Map<String,String>) {
    launchWithProgress(
        request =  RxHttp.get("/business/ask/front/getAskHistoryData")
            .addAll(httpMap)
            .toAwaitResponse<IssuePostSearchData>() ,
        onSuccess =  {
            issuePostList.value = it
        },
        showDialog = loading
    )
}

/** 问答搜索页的推荐(版块和历史搜索词)，结果进入issuePostList */
fun SearchViewModel.getQuestionSearch(loading: Boolean, params: Map<String, String>) {
    // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
    // function returns before the request finishes.
    viewModelScope.launch { askHistory(loading, params) }
}
