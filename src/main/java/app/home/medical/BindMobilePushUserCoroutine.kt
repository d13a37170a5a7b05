/*
 * Posts the given parameters as a JSON body to the bind-push-user endpoint via launchWithProgress
 * and ignores the returned text.
 */
package app.home.medical

import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun HomeHotViewModel.bindMobilePushUser(params: Map<String, String>) {
    launchWithProgress(false, RxHttp.postJson("/business/user/member/front/bindMobilePushUser")
        .addAll(params)
        .toAwaitResponse<String>()) { Unit }
}
