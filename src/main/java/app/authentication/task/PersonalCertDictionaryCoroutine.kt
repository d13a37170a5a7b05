/*
 * Loads dictionary entries of one type for the personal certification view model into its
 * response.dictClassify. Apart from the view model type, it matches GroupCertDictionaryCoroutine.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object PersonalCertDictionaryCoroutine {
    suspend operator fun invoke(
        viewModel: PersonalCertificationViewModel,
        dictType: String
    ) {
        // No isShowErrorPage argument is passed here, unlike the province and hospital requests.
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
