package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.IssuePostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SearchViewModel.askHistory(loading:Boolean,httpMap:Map<String,String>) {
    // Same shape as applyHistory: one result class, caller-chosen loading, no isList, and httpMap
    // sent on the GET.
    launchWithProgress(
        request =  b_2.j(
            IssuePostSearchData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/ask/front/getAskHistoryData")
                .addAll(httpMap)
        ) ,
        onSuccess =  {
            issuePostList.value = it
        },
        showDialog = loading
    )
}

/** 问答搜索页的推荐(版块和历史搜索词)，结果进入issuePostList */
fun SearchViewModel.getQuestionSearch(loading: Boolean, params: Map<String, String>) {
    viewModelScope.launch { askHistory(loading, params) }
}
