package app.forum.request

import app.course.coroutine.DispatchLambda
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class FollowAllCoroutine (
    private val model: ForumRecommendViewModel,
    private val params: Map<String, List<String>>
) {
    suspend fun run() {
        val await = RxHttp.postJson("/business/forumpost/forum_post/front/addBatchUserFollower").addAll(params)
            .toAwaitResponse<String>()
        // Each key maps to a list, so the JSON body carries arrays. The reply's data is read as a
        // plain String, which the page shows as a toast.
        model.launchWithProgress(true, await, onSuccess = DispatchLambda(model, 15))
    }
}
