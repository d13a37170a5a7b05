/*
 * Requests a paged list of posts from either the general post page or the user's favourites. It
 * then hands the awaitable to the model with paging turned on.
 */
package app.forum.request

import rxhttp.toAwaitResponse
import app.exhibition.showroom.DispatchLambda
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import rxhttp.RxHttp
import rxhttp.toClass

class RecommendedOrFavoritesCoroutine (
    private val model: ForumRecommendViewModel,
    private val withAnim: Boolean,
    private val params: Map<String, String>
) {
    suspend fun run() {
        // Only a collection value of exactly "1" selects myFavoriteForumPost. A missing key gives
        // null and "0" gives another string, so both fall to getForumPostPage. The flag is still
        // sent with the rest of the params.
        val await = RxHttp.get(
            if (params["collection"] != "1") "/business/forumpost/forum_post/front/getForumPostPage"
            else "/business/forumpost/forum_post/front/myFavoriteForumPost"
        )
            .addIndex(model)
            .addAll(params)
            .toAwaitResponse<ClassifyData<List<ForumData>>>()
        model.launchWithProgress(withAnim, await, isPaging = true, onSuccess = DispatchLambda(model, 12))
    }
}
