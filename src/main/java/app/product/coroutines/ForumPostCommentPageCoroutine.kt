/*
 * Loads top-level comments for ApplyPostDetailsViewModel, decoding the GET response into
 * ClassifyData of CommentsData and storing it in forumPostCommentPageLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 获取评论列表
 */
class ForumPostCommentPageCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.get("/business/apparatus/problem/front/getProblemCommentPage")
            .addIndex(viewModel)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<CommentsData>>>()
        // showErrorToast = true is passed explicitly, unlike the child-comment load on the same
        // endpoint.
        viewModel.launchWithProgress(false, await, showErrorToast = true) {
            viewModel.forumPostCommentPageLiveData.value = Status.SUCCESS(it)
        }
    }
}
