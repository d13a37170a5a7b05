/*
 * Requests the paged collection list as a GET carrying the caller's params plus whatever addIndex
 * adds from the view model. It then passes the response and a ViewActionHandler handler to
 * launchWithProgress.
 */
package app.ui.binder

import app.callback.ViewActionHandler
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.ReplayFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class CollectFetch(
    private val model: ReplayFragmentViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, Any>
) {
    /**
     * invoke does not await the response itself; it is passed to launchWithProgress with isPaging
     * set to true.
     */
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/myCollect")
                .addAll(params)
                .addIndex(model)
                .toAwaitResponse<LiveClassifyData<List<LiveListData>>>(),
            isPaging = true,
            onSuccess = ViewActionHandler(model, 3)::invoke
        )
    }
}
