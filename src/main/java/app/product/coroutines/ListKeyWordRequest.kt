/*
 * Requests the recommended and keyword list with the map as query parameters. The result is parsed
 * as ApplyKeywordData and passed to setKeyWord, with an error toast requested.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ApplyKeywordData
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend inline fun ListProductIssuesViewModel.listKeyWordRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = true,
        request = RxHttp.get("/business/apparatus/problem/front/getRecommendAndKeyWordList")
            .addAll(map).toAwaitResponse<ApplyKeywordData>(),
        onSuccess = {
            this.setKeyWord(it)
        }
    )
}
