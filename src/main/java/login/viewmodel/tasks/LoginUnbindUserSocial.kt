package login.viewmodel.tasks

import app.callback.CallbackDispatcher4
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.unbindUserSocial: unbinds the social account, showing progress while the request runs.
 */
class LoginUnbindUserSocial(private val viewModel: LoginViewModel) {
    suspend fun execute() {
        // GET with no parameters added here. The reply is parsed as StatusData rather than a
        // String for the success callback.
        val param = RxHttp.get("/business/user/member/front/unbindUserSocial")
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<StatusData>(),
            onSuccess = CallbackDispatcher4(viewModel, 9)
        )
    }
}
