/*
 * Loads the dictionary entries of one type for the group certification view model. The view
 * model's launchWithProgress runs the request and, on success, writes the decoded list into
 * response.dictClassify.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object GroupCertDictionaryCoroutine {
    suspend operator fun invoke(
        viewModel: GroupCertificationViewModel,
        dictType: String
    ) {
        // The dictType argument is sent unchanged as the only query parameter, and isShowErrorPage
        // is left at whatever launchWithProgress uses by default.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.get("/business/common/dict/front/listDictByType")
                .add("dictType", dictType)
                .toAwaitResponse<ClassifyData<List<AuthenticationData>>>(),
            onSuccess = {
                viewModel.response.dictClassify.value = it
            }
        )
    }
}
