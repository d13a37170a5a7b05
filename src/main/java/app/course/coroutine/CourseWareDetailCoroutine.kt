/*
 * Fetches one courseware's details with a GET request that carries every entry of params, then
 * gives the pending WareDetailData call to the view model's launchWithProgress, with
 * DispatchLambda case 1 as the success callback.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.WareDetailData
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.CallAwait

class CourseWareDetailCoroutine(
    private val viewModel:   CourseDescriptionViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await: CallAwait<WareDetailData> =
            RxHttp.get("/business/course/course/front/courseWareDetail")
                .addAll(params).toAwaitResponse<WareDetailData>()

        viewModel.launchWithProgress(
            true,
            await,
            onSuccess =      DispatchLambda(viewModel, 1))
    }
}
