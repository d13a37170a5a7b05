/*
 * Fetches the front category list, sending the caller's map as query parameters. The parsed
 * ClassifyData of CategoryData goes to categorySuccess, and showErrorToast is false.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.CategoryData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.product.viewmodel.ForumApplyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * Being an inline suspend extension, this must be called from a coroutine, with the ViewModel as
 * receiver.
 */
suspend inline fun ForumApplyViewModel.forumApplyListRequest(map: Map<String, String>) {
    launchWithProgress(
        showErrorToast = false,
        request = RxHttp.get("/business/product/category/front/list")
            .addAll(map).toAwaitResponse<ClassifyData<List<CategoryData>>>(),
        onSuccess = {
            this.categorySuccess(it)
        }
    )
}
