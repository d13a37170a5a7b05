/*
 * Posts a live comment as a JSON body and writes the returned LiveInfoMsg into the view model's
 * liveInfoMsg.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 添加直播评论
 *
 * @param map 请求传参
 */
suspend fun LiveCommentViewModel.AddCommentCoroutine(
    map: Map<String, Any>
) {
    // Passes false for the progress flag, unlike the loadIng-driven calls, so callers cannot turn
    // it on.
    launchWithProgress(
        false,
        RxHttp.postJson("/business/live/comment/front/addComment").addAll(map).toAwaitResponse<LiveInfoMsg>()
    ) { liveInfoMsg.value = it }
}
