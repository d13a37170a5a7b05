package login.viewmodel.tasks

import app.callback.ViewActionHandler
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.sendCode: requests an SMS code, showing progress while the request runs.
 */
class LoginSendCode(private val viewModel: LoginViewModel, private val params: Map<String, String>) {
    suspend fun execute() {
        // The caller's params form the whole JSON body. The reply is parsed as a String for the
        // success callback.
        val param = RxHttp.postJson("/resource/sms/codeByType")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<String>(),
            onSuccess = ViewActionHandler(viewModel, 7)
        )
    }
}
