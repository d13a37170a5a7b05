/*
 * Builds a GET request for apparatus problem history that carries the given parameters, and hands
 * it to launchWithProgress. On success it stores the ApplyPostSearchData in applyPostList.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.ApplyPostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun SearchViewModel.applyHistory(loading:Boolean,httpMap:Map<String,String>) {
    // The loading flag is passed on only as showDialog, and isPaging is left at its default.
    launchWithProgress(
        request =  RxHttp.get("/business/apparatus/problem/front/getApparatusProblemHistoryData")
            .addAll(httpMap)
            .toAwaitResponse<ApplyPostSearchData>() ,
        onSuccess =  {
            applyPostList.value = it
        },
        showDialog = loading
    )
}
