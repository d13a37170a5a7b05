/*
 * Loads the products of a category, passing the parsed ClassifyData of CategoryProductsData to
 * issueListSuccess, with no error toast.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.product.viewmodel.IssueForumApplyViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * The map must be mutable because askFlag = "1" is written into the caller's own map before its
 * entries are added. That value replaces any askFlag the caller sent and is still in the map
 * afterwards. Paging is always sent as pageNum 1 and pageSize 10.
 */
suspend inline fun IssueForumApplyViewModel.issueListByCategoryRequest(map: MutableMap<String, String>) {
    launchWithProgress(
        showErrorToast = false,
        request = RxHttp.get("/business/product/product/front/getListByCategory")
            .apply { map["askFlag"] = "1" }.addAll(map).add("pageNum", "1").add("pageSize", "10")
            .toAwaitResponse<ClassifyData<List<CategoryProductsData>>>(),
        onSuccess = {
            this.issueListSuccess(it)
        }
    )
}
