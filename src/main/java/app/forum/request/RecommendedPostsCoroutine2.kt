/*
 * Requests one page of posts from getForumPostPage, with the model's index added before the
 * caller's params. The reply is read as ClassifyData holding a list of ForumData. The model runs
 * it as a paged call and sends success to ClickHandler(model, 2).
 */
package app.forum.request

import rxhttp.toAwaitResponse
import app.forum.refresh.ClickHandler
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class RecommendedPostsCoroutine2 (
    private val model: ForumRecommendViewModel,
    private val withAnim: Boolean,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await = RxHttp.get("/business/forumpost/forum_post/front/getForumPostPage")
            .addIndex(model)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ForumData>>>()
        model.launchWithProgress(withAnim, await, isPaging = true, onSuccess = ClickHandler(model, 2))
    }
}
