/*
 * Requests the school list for the hospital options view model and stores it in response.school.
 * The list is decoded with the same HospitalData element type that the hospital requests use.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.viewmodel.HospitalOptionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object HospitalOptionsSchoolCoroutine {
    suspend operator fun invoke(
        viewModel: HospitalOptionsViewModel,
        params: Map<String, String>
    ) {
        // The query parameters come entirely from params, and the first argument is false, as in
        // HospitalOptionsHospitalCoroutine.
        viewModel.launchWithProgress(
            false,
            request = RxHttp.get("/business/common/company/front/listSchool")
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<HospitalData>>>(),
            isShowErrorPage = true,
            onSuccess = {
                viewModel.response.school.value = it
            }
        )
    }
}
