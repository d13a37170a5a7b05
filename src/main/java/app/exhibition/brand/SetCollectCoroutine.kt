/*
 * Sends the collect status for brandId and, on success, sets toastMessage and echoes the sent
 * status into message.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 收藏/取消收藏
 *
 */
suspend fun BrandDetailsViewModel.SetCollectCoroutine(status: String) {
    // onlyException is left at its default here, unlike the other requests.
    launchWithProgress(
        true,
        RxHttp.postJson("/business/exhibition/manufacturer/front/collect")
            .add("id", brandId)
            .add("status", status)
            .toAwaitResponse<String>(),
        onSuccess = {
            toastMessage.value = "请求成功"
            message.value = status
        }
    )
}
