/*
 * Requests the history course list for MyCentreFragmentViewModel and stores the decoded
 * ClassifyData of RecommendCourseTopCourseVo in courseRecommendations, with an error toast asked
 * for on failure.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun MyCentreFragmentViewModel.getHisCourseCoroutine(params: Map<String, String?>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/course/courseuser/front/hisCourse")
            .addIndex(this)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendCourseTopCourseVo>>>(),
        showErrorToast = true)
    {
        // getMyCourseCoroutine writes the same courseRecommendations field, so whichever request's
        // block runs last decides what observers see.
        courseRecommendations.value = it
    }
}
