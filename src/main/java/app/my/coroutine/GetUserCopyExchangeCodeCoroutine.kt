/*
 * Posts params as a JSON body to userCopyExchangeCode and decodes the response as a String,
 * passing showLoading straight to launchWithProgress and asking for an error toast on failure.
 */
package app.my.coroutine

import com.zaldeto.jyrs.section.my.viewmodel.GiftDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun GiftDetailsViewModel.getUserCopyExchangeCodeCoroutine(showLoading: Boolean, params: Map<String, String?>) {
    launchWithProgress(
        showLoading,
        RxHttp.postJson("/business/course/courseuser/front/userCopyExchangeCode")
            .addAll(params)
            .toAwaitResponse<String>(),
        showErrorToast = true
    ) {
    }
}
