/*
 * Fetches a video URL for the details screen as a GET with the caller's params, decoding the body
 * as LiveUrlData. It hands the response, the progress flag and a UiCallbackDispatcher handler to
 * launchWithProgress.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.LiveUrlData
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import app.callback.UiCallbackDispatcher
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class VideoUrlFetch(
    private val model: LiveDetailsViewModel,
    private val showProgress: Boolean,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/videoUrl")
                .addAll(params)
                .toAwaitResponse<LiveUrlData>(),
            onSuccess = UiCallbackDispatcher(model, 5)::invoke
        )
    }
}
