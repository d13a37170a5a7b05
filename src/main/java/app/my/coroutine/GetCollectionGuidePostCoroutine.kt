/*
 * Fetches one page of collected guides into recommendGuides on the encyclopedia view model.
 * getGuidePost writes the same field, so whichever callback runs last decides what it holds.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * There is no showDialog parameter, so false is passed as the first launchWithProgress argument
 * instead.
 */
suspend fun getCollectionGuidePost(
    mViewModel: EncyclopediaViewMode,
    map: MutableMap<String, String>
) {
    mViewModel.launchWithProgress(
        false,
        RxHttp.get("/business/guide/guide/front/myCollectPageList")
            .addIndex(mViewModel).addAll(map)
            .toAwaitResponse<ClassifyData<List<RecommendGuide>>>(),
        showErrorToast = true
    ) {
        mViewModel.recommendGuides.value = it
    }
}
