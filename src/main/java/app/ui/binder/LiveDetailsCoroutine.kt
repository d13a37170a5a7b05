/*
 * Loads live-stream details with map as query parameters and stores the LiveDetailsData reply in
 * liveDetailsData.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.LiveDetailsData
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 直播详情
 *
 * @param map 请求传参
 * @param loadIng 是否显示加载进度窗口
 */
suspend fun LiveDetailsViewModel.LiveDetailsCoroutine(
    map: Map<String, Any>,
    loadIng: Boolean
)
{
    // loadIng passes through unchanged, so the caller chooses whether a progress window shows.
    launchWithProgress(
        loadIng,
        RxHttp.get("/business/live/index/front/detail").addAll(map).toAwaitResponse<LiveDetailsData>()
    ) { liveDetailsData.value = it }
}
