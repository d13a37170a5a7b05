/*
 * Creates a course order by POSTing params as a JSON body rather than as query parameters, then
 * hands the pending OrderData call to launchWithProgress; FragmentActionHandler case 0 stores a
 * successful result in the view model's order value.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.CallAwait

class CreateCourseOrderCoroutine(
    private val viewModel: CourseDescriptionViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await: CallAwait<OrderData> =
            RxHttp.postJson("/business/course/course/front/createCourseOrder")
                .addAll(params).toAwaitResponse<OrderData>()

        viewModel.launchWithProgress(
            true,
            await,
            onSuccess = FragmentActionHandler(viewModel, 0))
    }
}
