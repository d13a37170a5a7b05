package login.viewmodel.tasks

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.section.login.viewmodel.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Suspend work of RegisterViewModel's register request, launched as a coroutine block: posts
 * [params] (phone, code, password, clientId, ...) and hands the LoginData to registerLoginLiveData,
 * showing progress while the request runs.
 */
class RegisterTask(private val viewModel: RegisterViewModel, private val params: Map<String, String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchWithProgress(true, RxHttp.postJson(ApiCon.REGISTER).addAll(params).toAwaitResponse<LoginData>()) {
            viewModel.registerLoginLiveData.value = it
        }
    }
}
