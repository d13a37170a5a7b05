/*
 * Verifies an invite code by posting params as JSON, with the progress flag fixed to true.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.section.live.viewmodel.LiveDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 验证邀请码
 *
 * @param params 请求传参
 */
suspend fun LiveDetailsViewModel.CheckInviteCodeCoroutine(
    params: Map<String, String>
) {
    // The reply goes to statusData, while the favourite call on the same view model uses
    // liveStatusData.
    launchWithProgress(
        true,
        RxHttp.postJson("/business/live/index/front/checkInviteCode").addAll(params)
            .toAwaitResponse<StatusData>()
    ) { statusData.value = it }
}
