/*
 * Submits the group identity form as a JSON POST through the view model's launchWithProgress and
 * sets response.certification to 1 when it succeeds.
 */
package app.authentication.task

import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object GroupCertSubmitCoroutine {
    suspend operator fun invoke(
        viewModel: GroupCertificationViewModel,
        params: Map<String, String>
    ) {
        // The string body of the response is never read, so every successful submit sets the same
        // value.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.postJson("/business/user/member/front/identity")
                .addAll(params)
                .toAwaitResponse<String>(),
            onSuccess = {
                viewModel.response.certification.value = 1
            }
        )
    }
}
