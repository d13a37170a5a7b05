/*
 * Sends the given params as a JSON POST to /resource/sms/codeByType through the view model's
 * progress-showing launcher, handing success to SendCodeHandler built with 1.
 */
package app.viewmodel

import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

class SendCodeCoroutine(
    private val viewModel: SettingViewModel,
    private val params: Map<String, String>,
) {
    suspend fun run() {
        viewModel.launchWithProgress(
            true,
            request = RxHttp.postJson("/resource/sms/codeByType").addAll(params).toAwaitResponse<String>(),
            onSuccess = SendCodeHandler(viewModel, 1),
        )
    }
}
