package login.viewmodel.tasks

import app.callback.CallbackDispatcher3
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.login.viewmodel.BindPhoneViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of BindPhoneViewModel.getBindPhone: adds the stored invite code to [params]
 * and binds the phone, showing progress while the request runs.
 */
class BindPhoneGetBindPhone(private val viewModel: BindPhoneViewModel, private val params: MutableMap<String, String>) {
    suspend fun execute() {
        val param = RxHttp.postJson("/auth/front/social/bindPhone")
        // Writes into the caller's map, replacing any inviteCode already there. This must stay
        // before addAll below, or the invite code is not sent.
        params["inviteCode"] = UserManage.getInvitationCode()
        viewModel.launchWithProgress(
            true,
            param.addAll(params).toAwaitResponse<LoginData>(),
            onSuccess = CallbackDispatcher3(viewModel, 7)
        )
    }
}
