/*
 * Fetches the full member info with a GET carrying m and runs it through launchWithProgress, with
 * isShowDialog as its first argument and the error page enabled, then posts the FullinfoVO to
 * personalInfo.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class PersonalUserInfoCoroutine(private val viewModel: PersonalInformationViewModel,
                                private val isShowDialog: Boolean,
                                private val m: Map<String, String>){
    suspend fun invokeSuspend() {
        viewModel.launchWithProgress(
            isShowDialog,
            RxHttp.get("/business/user/member/front/fullinfo")
                .addAll(m)
                .toAwaitResponse<FullinfoVO>(),
            isShowErrorPage = true
        ) {
            viewModel.personalInfo.postValue(it)
        }
    }
}
