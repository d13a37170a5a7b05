/*
 * Requests the full list of hospital posts with a GET request and stores the list unwrapped from
 * the ClassifyData response in the view model's record once launchWithProgress reports success.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.OfficeData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class ListAllHospitalPosTask(
    private val viewModel: PersonalCertificationViewModel
) {
    suspend fun run() {
        RxHttp.get("/business/common/hospital/front/listAllHospitalPost")
            .toAwaitResponse<ClassifyData<List<OfficeData>>>()
            .run {
                // This writes to the same record field as HospitalDepartmentTreeTask, with a
                // List<OfficeData> instead of a List<DepartmentData>.
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.record.setValue(it.data)
                })
            }
    }
}
