/*
 * Fetches the visit check-in status and content for brandId into visitStatus.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.VisitStatus
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 参观打卡状态和内容
 *
 */
suspend fun BrandDetailsViewModel.VisitStatusCoroutine() {
    // A null result leaves visitStatus unchanged; false is passed first, as in
    // IntentionStatusCoroutine.
    launchWithProgress(
        false,
        RxHttp.get("/business/exhibition/manufacturer/front/visitStatus")
            .add("id", brandId)
            .toAwaitResponse<VisitStatus>(),
        onlyException = false,
        onSuccess = {
            it?.let { status ->
                visitStatus.value = status
            }
        }
    )
}
