/*
 * Posts params as a JSON body to the change-mobile endpoint and expects a String. On success,
 * launchWithProgress hands the result to ActionDispatcher code 14.
 */
package app.viewmodel

import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import adapter.ActionDispatcher
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun SettingViewModel.getChangeMobile(
    params: Map<String, String>
) {
    val param = RxHttp.postJson("/business/user/member/front/changeMobile")
        .addAll(params)
    val await = param.toAwaitResponse<String>()
    launchWithProgress(true, await, onSuccess = ActionDispatcher(this, 14)::invoke)
}
