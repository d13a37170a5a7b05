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
    launchWithProgress(
        false,
        RxHttp.get("/business/exhibition/manufacturer/front/intentionStatus")
            .add("id", mId)
            .toAwaitResponse<IntentionStatus>(),
        onlyException = false,
        handler = {
            if (it.status == 0) {
                // Only status 0 is published. Any other status leaves mIntentionStatus unchanged,
                // so observers never receive it.
                mIntentionStatus.value = it.status
            }
        }
    )
}
