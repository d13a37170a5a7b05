/*
 * Favourites a post by sending the caller's params as a JSON POST and flagging success on
 * forumFavoriteLiveData.
 */
package app.product.coroutines

import com.zaldeto.jyrs.section.product.viewmodel.ApplyPostDetailsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 描述: 收藏
 */
class ForumFavoriteCoroutine(
    private val viewModel: ApplyPostDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        val await = RxHttp.postJson("/business/apparatus/problem/front/addUsersApparatusFavorite")
            .addAll(params)
            .toAwaitResponse<String>()
        viewModel.launchWithProgress(true, await) {
            // Setting value directly needs the main thread, and the server's response string is
            // discarded.
            viewModel.forumFavoriteLiveData.value = (Status.SUCCESS(""))
        }
    }

}
