/*
 * Sends a JSON POST to /auth/front/logout through the view model's progress-showing launcher and
 * hands a successful response to ClickHandler built with 7.
 */
package app.viewmodel

import app.click.ClickHandler
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

class LogoutCoroutine(private val viewModel: SettingViewModel) {
    suspend fun run() {
        viewModel.launchWithProgress(
            true,
            request = RxHttp.postJson("/auth/front/logout").toAwaitResponse<String>(),
            onSuccess = ClickHandler(viewModel, 7)::invoke,
        )
    }
}
