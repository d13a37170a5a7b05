/*
 * Fetches province and city data with a GET request whose query string is built from params, and
 * publishes the unwrapped list through provinceCityEvent on success.
 */
package app.authentication.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class ProvinceCityTask(
    private val viewModel: PersonalCertificationViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        // Every entry of params becomes a query parameter, so an empty map sends the request with
        // no parameters.
        RxHttp.get("/business/common/country/front/proviceCity")
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ProvinceData>>>()
            .run {
                viewModel.launchWithProgress(true, this, onSuccess = {
                    viewModel.provinceCityEvent.setValue(it.data)
                })
            }
    }
}
