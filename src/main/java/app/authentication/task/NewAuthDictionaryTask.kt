/*
 * Looks up dictionary entries of one type with a GET request that sends dictType as a query
 * parameter, and publishes the returned entries through the view model's infoPairs field on
 * success.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Each instance covers one dictionary type, so a caller needing several types runs one task per
 * type.
 */
internal class NewAuthDictionaryTask(
    private val viewModel: PersonalCertificationViewModel,
    private val dictType: String
) {
    suspend fun run() {
        RxHttp.get("/business/common/dict/front/listDictByType")
            .add("dictType", dictType)
            .toAwaitResponse<ClassifyData<List<AuthenticationData>>>()
            .run {
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.infoPairs.setValue(it.data)
                })
            }
    }
}
