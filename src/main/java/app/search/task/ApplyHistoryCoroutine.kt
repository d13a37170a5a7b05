package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.ApplyPostSearchData
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun SearchViewModel.applyHistory(loading:Boolean,httpMap:Map<String,String>) {
    // The caller chooses loading. A single result class is passed, with no isList flag and no
    // addIndex on the request.
    launchWithProgress(
        request =  b_2.j(
            ApplyPostSearchData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/apparatus/problem/front/getApparatusProblemHistoryData")
                .addAll(httpMap)
        ) ,
        onSuccess =  {
            applyPostList.value = it
        },
        showDialog = loading
    )
}
