/*
 * Posts a new comment on a forum post. The caller's params go out as a JSON body and the reply is
 * parsed as CommentsData. The model then runs the call with the progress flag set.
 */
package app.forum.request

import app.common.callback.ResultCallback
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class AddPostCommentCoroutine(
    private val model: IssueDetailsViewModel,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await = RxHttp.postJson("/business/forumpost/forum_post/front/addForumPostComment").addAll(params)
            .toClass<CommentsData>()
        model.launchWithProgress(true, await, onSuccess = ResultCallback(model, 22))
    }
}
