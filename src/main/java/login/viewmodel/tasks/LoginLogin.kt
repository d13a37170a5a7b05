package login.viewmodel.tasks

import app.callback.CallbackDispatcher3
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import kotlin.coroutines.Continuation
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.login: adds the stored invite code to [params]
 * and logs in, showing progress while the request runs.
 */
class LoginLogin(private val viewModel: LoginViewModel, private val params: MutableMap<String, String>) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: LoginViewModel, params: MutableMap<String, String>, completion: Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val param = RxHttp.postJson("/auth/front/login")
        // Writes into the caller's map, replacing any inviteCode it held. The put must come before
        // addAll, or the invite code is not posted.
        params["inviteCode"] = UserManage.getInvitationCode()
        viewModel.launchWithProgress(
            true,
            param.addAll(params).toAwaitResponse<LoginData>(),
            onSuccess = CallbackDispatcher3(viewModel, 8)
        )
    }
}
