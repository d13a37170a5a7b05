/*
 * Loads the user's collected courses with a GET request that carries the given parameters. The
 * parsed ClassifyData of RecommendCoursePopularCourseVo is stored in courseClassify.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun SearchViewModel.courseCollection(loading:Boolean,httpMap:Map<String,String>) {
    // The loading flag sets showDialog, and isPaging is true for this list.
    launchWithProgress(
        request =  RxHttp.get("/business/course/courseuser/front/myCollect")
            .addAll(httpMap)
            .toAwaitResponse<ClassifyData<List<RecommendCoursePopularCourseVo>>>() ,
        isPaging = true,
        onSuccess =  {
            courseClassify.value = it
        },
        showDialog = loading
    )
}
