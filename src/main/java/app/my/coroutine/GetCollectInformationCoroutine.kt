/*
 * Fetches one page of collected news items and stores it in the view model's newsVideoData. The
 * caller's map entries are added as query parameters after addIndex.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkInformationViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//获取我收藏的资讯
suspend fun getCollectInformation(
    mViewModel: BookmarkInformationViewModel,
    showDialog: Boolean,
    map: MutableMap<String, String>
) {
    // showDialog is forwarded unchanged as the first argument, and an error toast is always
    // requested.
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/news/news/front/myCollectNews")
            .addIndex(mViewModel).addAll(map).toAwaitResponse<ClassifyData<List<NewsVideo>>>(),
        showErrorToast = true
    ) {
        // Each call overwrites newsVideoData.value with the callback's argument; nothing here
        // merges it with earlier pages.
        mViewModel.newsVideoData.value = it
    }
}
