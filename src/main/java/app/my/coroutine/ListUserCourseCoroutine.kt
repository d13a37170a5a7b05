package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ListUserCourseCoroutine(private val viewModel: PurchaseCourseViewModel,
                              private val isShowDialog: Boolean,
                              private val m: Map<String, String>){
    suspend fun invokeSuspend() {
        viewModel.launchWithProgress(
            isShowDialog,
            RxHttp.get("/business/course/courseuser/front/listUserCourse")
                .addIndex(viewModel)
                .addAll(m)
                .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
            isShowErrorPage = true
        ) {
            // postValue lets this run off the main thread.
            viewModel.list_user_course_data.postValue(it)
        }
    }
}
