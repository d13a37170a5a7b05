/*
 * Lists hospitals by city code for the hospital options view model and stores the decoded list in
 * response.hospitalOptions.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object HospitalOptionsHospitalCoroutine {
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // Uses the same endpoint and parameters as HospitalOptionsProvinceHospitalCoroutine; the
        // two differ only in this first argument, false here and true there, and in the response
        // field they fill.
        viewModel.launchWithProgress(
            false,
            request = RxHttp.get("/business/common/hospital/front/listByCityCode")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<HospitalData>>>(),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.hospitalOptions.value = it
            }
        )
    }
}
