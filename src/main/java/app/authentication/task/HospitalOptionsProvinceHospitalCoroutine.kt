/*
 * Lists hospitals by city code and stores the result in response.provinceHospital, keeping it
 * apart from response.hospitalOptions, which HospitalOptionsHospitalCoroutine fills from the same
 * endpoint.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object HospitalOptionsProvinceHospitalCoroutine {
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // Unlike HospitalOptionsHospitalCoroutine, the first argument here is true; everything
        // else in the request matches it.
        viewModel.launchWithProgress(
            true,
            request = RxHttp.get("/business/common/hospital/front/listByCityCode")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<HospitalData>>>(),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.provinceHospital.value = it
            }
        )
    }
}
