/*
 * Requests more courseware for a course with a GET call that first applies addIndex with the view
 * model and then adds the caller's params. The pending call goes to launchWithProgress, with
 * ViewActionHandler case 23 as the success callback.
 */
package app.course.coroutine

import app.ui.handlers.ViewActionHandler

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.CallAwait

class CourseMoreCoroutine(
    private val viewModel:   CourseDescriptionViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        // The expected type is the ClassifyData wrapper around the courseware list, not the bare
        // list.
        val await: CallAwait<ClassifyData<List<CourseWareByCourseVo>>> =
            RxHttp.get("/business/course/course/front/courseMore")
                .addIndex(viewModel)
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<CourseWareByCourseVo>>>()

        viewModel.launchWithProgress(
            true,
            await,
            onSuccess = ViewActionHandler(viewModel, 23)
        )
    }
}
