/*
 * Loads more live entries for the details screen as a paged GET with the caller's params and
 * addIndex's additions. The response and a DispatchingCallback handler are passed to the view
 * model's launchWithProgress.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import app.binding.callbacks.DispatchingCallback
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class LiveMoreFetch(
    private val model: LiveDetailsViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/moreLive")
                .addAll(params)
                .addIndex(model)
                .toAwaitResponse<ClassifyData<List<LiveListData>>>(),
            isPaging = true,
            onSuccess = DispatchingCallback(model, 2)
        )
    }
}
