package login.viewmodel.tasks

import app.callback.ViewActionHandler
import com.zaldeto.jyrs.section.login.viewmodel.BindPhoneViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import kotlin.coroutines.Continuation
import rxhttp.toAwaitResponse

/**
 * Suspend work of BindPhoneViewModel.sendCode: requests an SMS code, showing progress while the request runs.
 */
class BindPhoneSendCode(private val viewModel: BindPhoneViewModel, private val params: Map<String, String>) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: BindPhoneViewModel, params: Map<String, String>, completion: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The JSON body holds only the caller's params. No invite code or other field is added
        // here.
        val param = RxHttp.postJson("/resource/sms/codeByType")
            .addAll(params)
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<String>(),
            onSuccess = ViewActionHandler(viewModel, 6)
        )
    }
}
