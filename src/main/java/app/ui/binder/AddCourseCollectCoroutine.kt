/*
 * Adds a favourite by posting params as JSON; the StatusData reply goes to liveStatusData, not
 * statusData.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 添加收藏
 *
 * @param params 请求传参
 */
suspend fun LiveDetailsViewModel.AddCourseCollectCoroutine(
    params: Map<String, String>
) {
    // The progress flag is hard-coded true, so callers have no option to hide it.
    launchWithProgress(
        true,
        RxHttp.postJson("/business/live/index/front/addCollect").addAll(params).toAwaitResponse<StatusData>()
    ) { liveStatusData.value = it }
}
