/*
 * Sends a GET to the course purchase confirmation endpoint with the caller's params as query
 * values, typing the reply as PaymentOkData, and runs it through the view model's
 * launchWithProgress with an optional loading dialog, the error toast on and FragmentActionHandler
 * with selector 1 for success.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.section.course.viewmodel.PaymentResultsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class CourseBuyOrderOkTask(
    private val viewModel: PaymentResultsViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response is parsed as PaymentOkData
        request = RxHttp.get("/business/course/courseuser/front/courseBuyOrderOk")
            .addAll(params)
            .toAwaitResponse<PaymentOkData>(),
        showErrorToast = true,
        onSuccess = FragmentActionHandler(viewModel, 1)
    )
}
