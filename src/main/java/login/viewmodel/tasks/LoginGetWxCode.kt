package login.viewmodel.tasks

import app.callback.LambdaDispatcher
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.section.login.viewmodel.LoginViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of LoginViewModel.getWxCode: fetches the WeChat login code, showing progress while the request runs.
 */
class LoginGetWxCode(private val viewModel: LoginViewModel) {
    suspend fun execute() {
        // GET with source fixed to wechat_open. There are no caller params, so the request is
        // always the same.
        val param = RxHttp.get("/auth/front/social/code")
            .add("source", "wechat_open")
        viewModel.launchWithProgress(
            true,
            param.toAwaitResponse<WxCodeData>(),
            onSuccess = LambdaDispatcher(viewModel, 8)
        )
    }
}
