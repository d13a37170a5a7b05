/*
 * Posts a favorite request for a forum post, with map as the JSON body, and publishes the string
 * reply to success.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionCommentsDetailsViewModel.forumFavorite(map: Map<String, String>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/forumpost/forum_post/front/favoriteForumPost").addAll(map).toAwaitResponse<String>()
    ) { success.value = it }
}
