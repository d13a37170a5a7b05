/*
 * Sends brandId as JSON to the add-intention endpoint; on success only toastMessage is set, and
 * the String body is never read.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 加入意向
 */
suspend fun BrandDetailsViewModel.AddIntentionCoroutine() {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/exhibition/manufacturer/front/informationAddIntention")
            .add("id", brandId)
            .toAwaitResponse<String>(),
        onlyException = false,
        onSuccess = {
            toastMessage.value = "加入成功"
        }
    )
}
