/*
 * Runs a paged search over replay lists as a GET with the caller's params plus addIndex's
 * additions from the model. The result is decoded as LiveClassifyData of LiveListData and handed
 * to launchWithProgress with a CallbackDispatcher4 handler.
 */
package app.ui.binder

import app.callback.CallbackDispatcher4
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class ReplaySearchFetch(
    private val model: ReplayFragmentViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, Any>
) {
    /**
     * invoke only builds the request and delegates, returning nothing from the response itself.
     */
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/searchIndex")
                .addAll(params)
                .addIndex(model)
                .toAwaitResponse<LiveClassifyData<List<LiveListData>>>(),
            isPaging = true,
            onSuccess = CallbackDispatcher4(model, 3)
        )
    }
}
