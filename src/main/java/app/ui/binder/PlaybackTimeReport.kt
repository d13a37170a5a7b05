/*
 * Reports playback watch time by posting the caller's params as a JSON body, with progress always
 * turned off. The String response goes to launchWithProgress with an ItemBinderFunction handler.
 */
package app.ui.binder

import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class PlaybackTimeReport(
    private val model: LiveDetailsViewModel,
    private val params: Map<String, Any>
) {
    suspend operator fun invoke() {
        model.launchWithProgress(
            false,
            RxHttp.postJson("/business/live/index/front/watchPlaybackTime")
                .addAll(params)
                .toAwaitResponse<String>(),
            onSuccess = ItemBinderFunction(0)::invoke
        )
    }
}
