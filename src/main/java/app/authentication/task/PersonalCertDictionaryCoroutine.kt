package app.authentication.task

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object PersonalCertDictionaryCoroutine {
    suspend operator fun invoke(
        viewModel: PersonalCertificationViewModel,
        dictType: String
    ) {
        // This mirrors GroupCertDictionaryCoroutine with the same endpoint and parser. It targets
        // PersonalCertificationViewModel, so each screen keeps its own dictClassify.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.get("/business/common/dict/front/listDictByType")
                .add("dictType", dictType)
                .toAwait(BaseRxHttp.wrapResponseParser<ClassifyData<List<AuthenticationData>>>(typeOf<ClassifyData<List<AuthenticationData>>>().javaType)),
            onSuccess = {
                viewModel.response.dictClassify.value = it
            }
        )
    }
}
