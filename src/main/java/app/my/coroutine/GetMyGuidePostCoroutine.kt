/*
 * Loads guide posts from myPageList, sending params as query fields, and decodes the body as
 * ClassifyData of RecommendGuide.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun MyCentreFragmentViewModel.getMyGuidePostCoroutine(params: Map<String, String?>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/guide/guide/front/myPageList")
            .addIndex(this)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendGuide>>>(),
        showErrorToast = true)
    {
        // This overwrites any value getHisGuidePostCoroutine set; with both requests in flight,
        // the block that runs last wins.
        guideRecommendations.value = it
    }
}
