/*
 * Fetches the intention check-in status for brandId and stores it in intentionStatus.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 意向打卡状态
 *
 */
suspend fun BrandDetailsViewModel.IntentionStatusCoroutine() {
    // Passes false as its first argument, like VisitStatusCoroutine, whereas the other requests
    // here pass true.
    launchWithProgress(
        false,
        RxHttp.get("/business/exhibition/manufacturer/front/intentionStatus")
            .add("id", brandId)
            .toAwaitResponse<IntentionStatus>(),
        onlyException = false,
        onSuccess = {
            intentionStatus.value = it
        }
    )
}
