package login.viewmodel.tasks

import app.binding.callbacks.DispatchingCallback
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * Suspend work of ForgetPasswordViewModel.sendCode: requests an SMS code, showing progress while the request runs.
 */
class ForgetPasswordSendCode(private val viewModel: ForgetPasswordViewModel, private val params: Map<String, String>) {
    suspend fun execute() {
        // Nothing is added to the caller's params here. The reply is parsed as a String for the
        // success callback.
        val param = RxHttp.postJson("/resource/sms/codeByType")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwait<String>(),
            onSuccess = DispatchingCallback(viewModel, 7)
        )
    }
}
