/*
 * Loads a page of drafts for DraftBoxViewModel: addIndex is applied with the view model before the
 * caller's searchInfo is added, the reply parses as ClassifyData wrapping a DraftData list, and
 * notifyResult receives 0, null and that result.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun DraftBoxViewModel.DraftListCoroutine(
    showLoadingDialog: Boolean,
    searchInfo: MutableMap<String?,String?>
) {
    // The caller decides whether the dialog appears.
    launchWithProgress(
        showDialog = showLoadingDialog,
        request = RxHttp.get("/business/forum/draft/front/forumDraftList")
            .addIndex(this@DraftListCoroutine)
            .addAll(searchInfo)
            .toAwaitResponse<ClassifyData<List<DraftData>>>(),
        onSuccess = {//这里的it就是我们请求完成之后返回的数据
            it.let {
                notifyResult(
                    0,
                    null,
                    it
                )
            }
        }
    )
}
