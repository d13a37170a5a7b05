/*
 * Searches posts through listForumPostPageSearch one page at a time. The model's index and the
 * caller's params form the query, and the reply is read as ClassifyData holding a list of
 * ForumData.
 */
package app.forum.request

import rxhttp.toAwaitResponse
import app.callbacks.MultiActionListener
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class SearchRecommendedPostsCoroutine (
    private val model: ForumRecommendViewModel,
    private val withAnim: Boolean,
    private val params: Map<String, String>
) {
    suspend fun run() {
        val await = RxHttp.get("/business/forumpost/forum_post/front/listForumPostPageSearch")
            .addIndex(model)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ForumData>>>()
        // The caller's withAnim decides the progress flag here, unlike the fixed true used by the
        // non-paged requests.
        model.launchWithProgress(withAnim, await, isPaging = true, onSuccess = MultiActionListener(model, 10))
    }
}
