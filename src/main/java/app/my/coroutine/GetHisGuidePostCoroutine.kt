/*
 * Fetches guide posts from the history endpoint, sending each params entry as a query field, and
 * decodes the body as ClassifyData of RecommendGuide.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun MyCentreFragmentViewModel.getHisGuidePostCoroutine(params: Map<String, String?>) {
    launchWithProgress(
        false,
        RxHttp.get("/business/guide/guide/front/hisPageList")
            .addIndex(this)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendGuide>>>(),
        showErrorToast = true)
    {
        // getMyGuidePostCoroutine also writes guideRecommendations, so the last of the two blocks
        // to run overwrites this value.
        guideRecommendations.value = it
    }
}
