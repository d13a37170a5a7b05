/*
 * Sends an add-appointment request with map as a JSON body and stores the StatusData reply in
 * statusData.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 添加 预约
 *
 * @param map 请求传参
 * @param loadIng 是否显示加载进度窗口
 */
suspend fun BaseLiveGeneralViewModel.AddAppointCoroutine(
    map: Map<String, Any>,
    loadIng: Boolean
) {

    // loadIng passes straight through, so each caller decides whether a progress window shows.
    launchWithProgress(
        loadIng,
        RxHttp.postJson("/business/live/index/front/addAppoint").addAll(map).toAwaitResponse<StatusData>()
    ) { statusData.value = it }
}
