/*
 * Loads the Lingyuan recommended course list with a GET that sends no parameters, typed as a
 * ClassifyData page of RecommendCourseLingyuanVo. It runs with no loading dialog and the toast
 * left at launchWithProgress's default, and ClickHandler with selector 28 is the success callback.
 */
package app.course.coroutine

import app.click.ClickHandler
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.section.course.viewmodel.NewcomerPurchaseViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class NewcomerLingyuanTask(private val viewModel: NewcomerPurchaseViewModel) {

    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response is parsed as a ClassifyData page
        request = RxHttp.get("/business/course/course/front/listRecommendCourseLingyuan").toAwaitResponse<ClassifyData<List<RecommendCourseLingyuanVo>>>(),
        onSuccess = ClickHandler(viewModel, 28)
    )
}
