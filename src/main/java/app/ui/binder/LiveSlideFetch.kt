/*
 * Fetches live slide data as a GET with the caller's params. The pending response, the progress
 * flag and a CallbackDispatcher3 handler are handed to launchWithProgress.
 */
package app.ui.binder

import app.callback.CallbackDispatcher3
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.section.live.viewmodel.LiveReplayViewMode
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class LiveSlideFetch(
    private val model: LiveReplayViewMode,
    private val showProgress: Boolean,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            showProgress,
            RxHttp.get("/business/live/index/front/liveSlide")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<LiveSlideData>>>(),
            isPaging = true,
            onSuccess = CallbackDispatcher3(model, 3)
        )
    }
}
