/*
 * Fetches search recommendations as a single GET with the caller's params. The response is decoded
 * as LiveRecommendSearch and handed, with a DispatchingCallback handler, to the view model's
 * launchWithProgress.
 */
package app.ui.binder

import app.binding.callbacks.DispatchingCallback
import com.zaldeto.jyrs.common.entity.LiveRecommendSearch
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class SearchRecommendFetch(
    private val model: ReplayFragmentViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/searchRecommend")
                .addAll(params)
                .toAwaitResponse<LiveRecommendSearch>(),
            onSuccess = DispatchingCallback(model, 3)
        )
    }
}
