/*
 * Fetches users to follow from getUserFollower, with recommendId fixed at "1", and reads the reply
 * as ClassifyData holding a list of UserBaseAppVo. The request is passed unawaited to the model,
 * which runs it with progress true and sends success to ForumDispatchHandler.
 */
package app.forum.request

import rxhttp.toAwaitResponse
import app.forum.callbacks.ForumDispatchHandler
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class ChangeBatchCoroutine (
    private val model: ForumRecommendViewModel
) {
    suspend fun run() {
        val await = RxHttp.get("/business/forumpost/forum_post/front/getUserFollower")
            .add("recommendId", "1")
            .toAwaitResponse<ClassifyData<List<UserBaseAppVo>>>()
        model.launchWithProgress(true, await, onSuccess = ForumDispatchHandler(model, 5))
    }
}
