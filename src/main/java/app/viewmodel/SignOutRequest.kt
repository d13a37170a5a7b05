/*
 * Posts params as JSON to ApiCon.USER_SIGN_OUT. The awaited String response goes to
 * launchWithProgress, with a SignOutCallback instance of code 0 as the success callback.
 */
package app.viewmodel

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun SettingViewModel.addUserSignOut(
    params: Map<String, String>
) {
    val param = RxHttp
        .postJson(ApiCon.USER_SIGN_OUT)
        .addAll(params)
    val await = param.toAwaitResponse<String>()
    launchWithProgress(true, await, onSuccess = SignOutCallback(this, 0))
}
