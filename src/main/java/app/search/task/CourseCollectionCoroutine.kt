package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun SearchViewModel.courseCollection(loading:Boolean,httpMap:Map<String,String>) {
    // Passes isList and the List class like the collection calls. Unlike them, it adds no addIndex
    // and leaves loading to the caller.
    launchWithProgress(
        request =  b_2.h(
            RecommendCoursePopularCourseVo::class.java, List::class.java, ClassifyData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/course/courseuser/front/myCollect")
                .addAll(httpMap)
        ) ,
        isPaging = true,
        onSuccess =  {
            courseClassify.value = it
        },
        showDialog = loading
    )
}
