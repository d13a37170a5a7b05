package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.PostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SearchViewModel.forumSearch(loading:Boolean,httpMap:Map<String,String>) {
    // Same shape as applyHistory: one result class, caller-chosen loading, and httpMap entries
    // sent with this GET.
    launchWithProgress(
        request =  b_2.j(
            PostSearchData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/forumpost/forum_post/front/getHistoryData")
                .addAll(httpMap)
        ) ,
        onSuccess =  {
            postList.value = it
        },
        showDialog = loading
    )
}

/** 帖子搜索页的推荐(版块和历史搜索词)，结果进入postList */
fun SearchViewModel.getForumSearch(loading: Boolean, params: Map<String, String>) {
    viewModelScope.launch { forumSearch(loading, params) }
}
