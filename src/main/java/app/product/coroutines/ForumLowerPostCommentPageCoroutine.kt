/*
 * Loads a page of child comments: a GET with the caller's params is decoded into ClassifyData of
 * CommentsChildrenData and stored in forumLowerPostCommentPageLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 获取子评论列表
 */
class ForumLowerPostCommentPageCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        // This is the same endpoint as ForumPostCommentPageCoroutine, but no addIndex step is
        // applied, so the caller's params alone shape the query.
        val await = RxHttp.get("/business/apparatus/problem/front/getProblemCommentPage")
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<CommentsChildrenData>>>()
        viewModel.launchWithProgress(false, await) {
            viewModel.forumLowerPostCommentPageLiveData.value = Status.SUCCESS(it)
        }
    }
}
