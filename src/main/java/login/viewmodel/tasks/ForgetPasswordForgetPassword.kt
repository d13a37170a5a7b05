/*
 * Sends the caller's password-reset fields as a JSON POST and passes the pending string response
 * to the view model's progress launcher, with success routed to a CallbackDispatcher4 built from
 * that view model and 8.
 */
package login.viewmodel.tasks

import app.callback.CallbackDispatcher4
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of ForgetPasswordViewModel.forgetPassword: posts the reset request, showing progress while it runs.
 */
class ForgetPasswordForgetPassword(private val viewModel: ForgetPasswordViewModel, private val params: Map<String, String>) {
    suspend fun execute() {
        val param = RxHttp.postJson("/business/user/member/front/forgetPassword")
            .addAll(params)
        // The response is handed over unawaited, so launchWithProgress decides when the request is
        // awaited.
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<String>(),
            onSuccess = CallbackDispatcher4(viewModel, 8)
        )
    }
}
