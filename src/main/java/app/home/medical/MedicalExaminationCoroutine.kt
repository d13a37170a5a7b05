/*
 * Adds a suspend extension on the home view model that sends a GET request to the
 * medical-examination endpoint through launchWithProgress.
 */
package app.home.medical

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

internal suspend fun HomeHotViewModel.medicalExamination() {
    // The trailing block is empty, so this function does nothing itself with the parsed JsData
    // response.
    this.launchWithProgress(
        true,
        RxHttp.get(ApiCon.MEDICAL_EXAMINATION_URL).toAwaitResponse<JsData>()
    ) { }
}
