package login.viewmodel.tasks

import app.binding.callbacks.DispatchingCallback
import com.zaldeto.jyrs.section.login.viewmodel.ForgetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import kotlin.coroutines.Continuation
import rxhttp.toAwaitResponse

/**
 * Suspend work of ForgetPasswordViewModel.sendCode: requests an SMS code, showing progress while the request runs.
 */
class ForgetPasswordSendCode(private val viewModel: ForgetPasswordViewModel, private val params: Map<String, String>) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: ForgetPasswordViewModel, params: Map<String, String>, completion: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Nothing is added to the caller's params here. The reply is parsed as a String for the
        // success callback.
        val param = RxHttp.postJson("/resource/sms/codeByType")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<String>(),
            onSuccess = DispatchingCallback(viewModel, 7)
        )
    }
}
