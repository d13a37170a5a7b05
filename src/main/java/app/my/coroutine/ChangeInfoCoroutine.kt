/*
 * Sends params as a JSON POST to the profile update endpoint through the view model's
 * launchWithProgress with its flag set to false, and posts the returned string to updateResult.
 */
package app.my.coroutine

import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ChangeInfoCoroutine(private val viewModel: PersonalInformationViewModel,
                          private val params: Map<String?, String>){
    suspend fun doTask() {
        viewModel.launchWithProgress(
            false,
            RxHttp.postJson("/business/user/member/front/updateUserProfile")
                .addAll(params)
                .toAwaitResponse<String>()
        ) {
            viewModel.updateResult.postValue(it)
        }
    }
}
