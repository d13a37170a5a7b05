
/*
 * Posts params as a JSON body to the forum-plate follower endpoint and hands the pending request
 * to the view model's launchWithProgress, with a DispatchLambda built from the view model and 16
 * as the success handler.
 */
package app.home.medical

import app.exhibition.showroom.DispatchLambda
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

internal class PlateFollowerContinuation(
    @JvmField val viewModel: HomeHotViewModel,
    private val params: Map<String, String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.launchWithProgress(true, RxHttp.postJson("/business/forumpost/forum_post/front/addForumPlateFollower").addAll(params).toAwaitResponse<String>(), onSuccess = DispatchLambda(viewModel, 16))
    }
}
