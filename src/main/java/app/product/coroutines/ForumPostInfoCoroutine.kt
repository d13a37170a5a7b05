/*
 * Fetches post details: a GET with the caller's params is decoded as PostInfoData and, on success,
 * assigned to forumPostInfoLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 获取帖子详情
 */
class ForumPostInfoCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.get("/business/apparatus/problem/front/apparatusProblemInfo")
            .addAll(params)
            .toAwaitResponse<PostInfoData>()
        // Passing false as the first flag matches the other read-only loads here, and the direct
        // value assignment needs the main thread.
        viewModel.launchWithProgress(false, await) {
            viewModel.forumPostInfoLiveData.value = Status.SUCCESS(it)
        }
    }

}
