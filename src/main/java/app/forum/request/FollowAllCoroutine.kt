package app.forum.request

import app.course.coroutine.DispatchLambda
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class FollowAllCoroutine (
    private val model: ForumRecommendViewModel,
    private val params: Map<String, List<String>>
) {
    suspend fun run() {
        val await = RxHttp.postJson("/business/forumpost/forum_post/front/addBatchUserFollower").addAll(params)
            .toClass<String>()
        // Each key maps to a list, so the JSON body carries arrays. The reply is read as a plain
        // String.
        model.launchWithProgress(true, await, onSuccess = DispatchLambda(model, 15))
    }
}
