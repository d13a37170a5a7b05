/*
 * Requests the listCourseUserPresent endpoint in the same way as the user-course list: addIndex
 * values from the view model, then params, run by launchWithProgress with flag and the error page
 * enabled.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.PurchaseCourseViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class ListUserPresentCoroutine(private val viewModel: PurchaseCourseViewModel,
                               private val flag: Boolean,
                               private val params: Map<String?, String>){
    suspend fun doTask() {
        viewModel.launchWithProgress(
            flag,
            RxHttp.get("/business/course/courseuser/front/listCourseUserPresent")
                .addIndex(viewModel)
                .addAll(params)
                .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>(),
            isShowErrorPage = true
        ) {
            // The result goes to purchasedCourses rather than popularCourses, so the two lists on
            // the view model stay separate.
            viewModel.purchasedCourses.postValue(it)
        }
    }
}
