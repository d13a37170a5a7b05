package login.viewmodel.tasks

import app.callback.UiCallbackDispatcher
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.getThirdPartyBind: binds a social account, showing progress while the request runs.
 */
class LoginGetThirdPartyBind(private val viewModel: LoginViewModel, private val params: Map<String, String>) {
    suspend fun execute() {
        // Only the caller's params are posted, with no invite code added. The reply is parsed as a
        // String.
        val param = RxHttp.postJson("/auth/front/social/bind")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<String>(),
            onSuccess = UiCallbackDispatcher(viewModel, 10)
        )
    }
}
