/*
 * Fetches the hospital department tree with a GET request and, through the view model's
 * launchWithProgress, stores the list unwrapped from the ClassifyData response in the view model's
 * record on success.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class HospitalDepartmentTreeTask(
    private val viewModel: PersonalCertificationViewModel
) {
    suspend fun run() {
        RxHttp.get("/business/common/hospital/front/treeHospitalDepartment")
            .toAwaitResponse<ClassifyData<List<DepartmentData>>>()
            .run {
                // This writes the same record field that ListAllHospitalPosTask fills, but with a
                // List<DepartmentData>.
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.record.setValue(it.data)
                })
            }
    }
}
