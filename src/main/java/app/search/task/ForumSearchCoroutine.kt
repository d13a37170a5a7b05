/*
 * Fetches forum post search history. forumSearch suspends and sends a GET request with the given
 * parameters through launchWithProgress, storing the PostSearchData in postList. getForumSearch
 * starts it from non-suspending code.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.PostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SearchViewModel.forumSearch(loading:Boolean,httpMap:Map<String,String>) {
    launchWithProgress(
        request =  RxHttp.get("/business/forumpost/forum_post/front/getHistoryData")
            .addAll(httpMap)
            .toAwaitResponse<PostSearchData>() ,
        onSuccess =  {
            postList.value = it
        },
        showDialog = loading
    )
}

/** 帖子搜索页的推荐(版块和历史搜索词)，结果进入postList */
fun SearchViewModel.getForumSearch(loading: Boolean, params: Map<String, String>) {
    // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. This
    // function returns before the result arrives.
    viewModelScope.launch { forumSearch(loading, params) }
}
