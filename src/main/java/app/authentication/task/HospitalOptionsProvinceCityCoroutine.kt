package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object HospitalOptionsProvinceCityCoroutine {
    /**
     * params are sent unchanged as query parameters, so the caller must supply the keys the
     * endpoint expects.
     */
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // The result goes into this view model's own provinceCity, which is separate from the one
        // in GroupCertificationViewModel.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.get("/business/common/country/front/proviceCity")
                .addAll(params)
                .toAwait(BaseRxHttp.wrapResponseParser<ClassifyData<List<ProvinceData>>>(typeOf<ClassifyData<List<ProvinceData>>>().javaType)),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.provinceCity.value = it
            }
        )
    }
}
