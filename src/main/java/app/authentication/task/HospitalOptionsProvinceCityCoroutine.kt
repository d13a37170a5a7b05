/*
 * Fetches province and city data for the hospital options view model. It uses the same endpoint
 * and arguments as GroupCertProvinceCityCoroutine but writes into this view model's
 * response.provinceCity.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object HospitalOptionsProvinceCityCoroutine {
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // Each map entry is added as a query parameter, and failures are reported with
        // isShowErrorPage set.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.get("/business/common/country/front/proviceCity")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<ProvinceData>>>(),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.provinceCity.value = it
            }
        )
    }
}
