/*
 * Loads banner slides for ForumApplyViewModel. invoke builds a GET from the caller's params and
 * hands the pending response to launchWithProgress, with false as its first flag.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: banner 列表 Coroutine
 */
class BannerListCoroutine(
    private val viewModel: ForumApplyViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        // toAwaitResponse only builds an Await, and this method hands it on without awaiting it
        // itself.
        val await = RxHttp.get("/business/apparatus/problem/front/indexSlide")
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<RecommendCourseSlideVo>>>()
        viewModel.launchWithProgress(false, await) {
            // Setting value directly, unlike postValue, requires this block to run on the main
            // thread.
            viewModel.bannerListLiveData.value = Status.SUCCESS(it)
        }
    }
}
