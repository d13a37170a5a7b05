package login.viewmodel.tasks

import app.callback.CallbackDispatcher2
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.getThirdPartyLogin: logs in through a social account, showing progress while the request runs.
 */
class LoginGetThirdPartyLogin(private val viewModel: LoginViewModel, private val params: Map<String, String>) {
    suspend fun execute() {
        // Only the caller's params are posted, with no invite code added. The reply is parsed into
        // LoginData for the success callback.
        val param = RxHttp.postJson("/auth/front/social/login")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<LoginData>(),
            onSuccess = CallbackDispatcher2(viewModel, 7)
        )
    }
}
