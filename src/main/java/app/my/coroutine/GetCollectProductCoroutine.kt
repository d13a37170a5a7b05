/*
 * Fetches one page of collected product results and writes it to the view model's applyList. The
 * request is built the same way as the other collect fetchers and differs only in endpoint and
 * element type.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkProductsViewModel

import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 获取我的收藏成果 页面
 */
suspend fun getCollectProduct(
    mViewModel: BookmarkProductsViewModel,
    showDialog: Boolean,
    map: MutableMap<String, String>
) {
    mViewModel.launchWithProgress(
        showDialog,
        RxHttp.get("/business/product/product/front/myCollectPageList")
            .addIndex(mViewModel).addAll(map)
            .toAwaitResponse<ClassifyData<List<ApplyData>>>(),
        showErrorToast = true
    ) {
        // Each call overwrites applyList.value with the latest callback argument.
        mViewModel.applyList.value = it
    }
}
