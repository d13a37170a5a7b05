/*
 * Fetches a paged list of categories with live data as a GET request carrying the caller's params.
 * It hands the pending response, the progress flag and a LambdaDispatcher success handler to the
 * view model's launchWithProgress.
 */
package app.ui.binder

import app.callback.LambdaDispatcher
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class CategoryListFetch(
    private val model: LiveReplayViewMode,
    private val showProgress: Boolean,
    private val params: Map<String, String>
) {
    /**
     * The request is only built here; invoke hands it on without awaiting the response itself.
     */
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/categoryList")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<CategoryLiveData>>>(),
            isPaging = true,
            onSuccess = LambdaDispatcher(5, model)
        )
    }
}
