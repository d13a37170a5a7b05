/*
 * Follows a forum plate for ForumClassificationViewModel by posting info as a JSON body behind a
 * progress dialog; the string reply goes to notifyResultAction with code 0, the same way draft
 * deletion reports back.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.ForumClassificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun ForumClassificationViewModel.PlateFollowCoroutine(
    info: MutableMap<String?,String?>
) {
    launchWithProgress(
        showDialog = true,
        request = RxHttp.postJson("/business/forumpost/forum_post/front/addForumPlateFollower")
            .addAll(info)
            .toAwaitResponse<String>(),
        onSuccess = {//这里的it就是我们请求完成之后返回的数据
            it.let {
                notifyResultAction(
                    0,
                    it
                )
            }
        }
    )
}
