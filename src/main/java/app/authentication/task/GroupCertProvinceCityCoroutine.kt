/*
 * Requests province and city data for group certification and, on success, stores the decoded
 * ClassifyData in the view model's response.provinceCity.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object GroupCertProvinceCityCoroutine {
    suspend operator fun invoke(
        viewModel: GroupCertificationViewModel,
        params: Map<String, String>
    ) {
        // Every entry of params is added as a query parameter, so an empty map adds none;
        // isShowErrorPage is set here, unlike the dictionary request.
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
