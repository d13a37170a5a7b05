package app.course.coroutine

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.section.course.viewmodel.PaymentResultsViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class CourseBuyOrderOkTask(
    private val viewModel: PaymentResultsViewModel,
    private val showLoading: Boolean,
    private val params: MutableMap<String, String>
) {

    /**
     * showLoading feeds showToast, not a loading flag. Errors are shown explicitly, and params go
     * out as GET query parameters.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = showLoading,
        // awaitable call whose response is parsed as PaymentOkData
        request = b_2.j(
            PaymentOkData::class.java,
            BaseRxHttp.Companion,
            RxHttp.get("/business/course/courseuser/front/courseBuyOrderOk")
                .addAll(params)
        ),
        showErrorToast = true,
        onSuccess = FragmentActionHandler(viewModel, 1)
    )
}
