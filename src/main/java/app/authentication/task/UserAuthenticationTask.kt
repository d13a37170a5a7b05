/*
 * Submits identity details as a JSON body built from params and, on success, passes the returned
 * string to the view model's endEvent.
 */
package app.authentication.task

import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class UserAuthenticationTask(
    private val viewModel: PersonalCertificationViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        RxHttp.postJson("/business/user/member/front/identity")
            .addAll(params)
            .toAwaitResponse<String>()
            .run {
                // The result is requested as a String and forwarded to endEvent without further
                // processing.
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.endEvent.setValue(it)
                })
            }
    }
}
