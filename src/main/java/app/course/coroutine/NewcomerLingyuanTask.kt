package app.course.coroutine

import android.support.v4.media.b_2
import app.click.ClickHandler
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.section.course.viewmodel.NewcomerPurchaseViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

class NewcomerLingyuanTask(private val viewModel: NewcomerPurchaseViewModel) {

    /**
     * No parameters are sent. The parsed result goes to ClickHandler from app.click, not the
     * adapter.ClickHandler used by CourseHomepageTask.
     */
    suspend operator fun invoke() = viewModel.launchWithProgress(
        showDialog = false,
        // awaitable call whose response type is built from these three classes
        request = b_2.h(
            RecommendCourseLingyuanVo::class.java,
            List::class.java,
            ClassifyData::class.java,
            BaseRxHttp.Companion,
            RxHttp.get("/business/course/course/front/listRecommendCourseLingyuan")
        ),
        onSuccess = ClickHandler(viewModel, 28)
    )
}
