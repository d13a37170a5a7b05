/*
 * Posts the given parameters as a JSON body to the add-user-tag endpoint and hands the pending
 * response to the view model's launchWithProgress, which on success stores the returned string in
 * content.
 */
package app.authentication.task

import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class AddUserTagTask(
    private val viewModel: SelectInterestTabViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        RxHttp.postJson("/business/user/member/front/addUserTag")
            .addAll(params)
            .toAwaitResponse<String>()
            .run {
                // The first argument here is false, while every other task in this package passes
                // true.
                viewModel.launchWithProgress(false, this, onSuccess = {
                    viewModel.content.setValue(it)
                })
            }
    }
}
