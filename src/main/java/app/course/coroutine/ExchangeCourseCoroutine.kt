/*
 * Redeems a course by posting the caller's params as JSON. The ClaimSuccessfullyData reply is
 * handed to launchWithProgress, and its onSuccess callback stores it in claimResult.
 */
package app.course.coroutine

import com.zaldeto.jyrs.common.entity.ClaimSuccessfullyData
import com.zaldeto.jyrs.section.course.viewmodel.ClaimCodeViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun exchangeCourseCoroutine(viewModel: ClaimCodeViewModel,params: Map<String, String>) {
    val data = RxHttp.postJson("/business/course/course/front/exchangeCourse")
        .addAll(params)
        .toAwaitResponse<ClaimSuccessfullyData>()

    viewModel.launchWithProgress(true, data, onSuccess = {
        viewModel.claimResult.value = it
    })
}
