/*
 * Fetches forum plate details for ForumClassificationViewModel: the info map is sent as GET query
 * parameters with no progress dialog, and the parsed ClassifyDetail goes to notifyResult with null
 * as its second argument.
 */
package app.forum.request

import com.zaldeto.jyrs.common.entity.ClassifyDetail
import com.zaldeto.jyrs.section.forum.viewmodel.ForumClassificationViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun ForumClassificationViewModel.ClassifyDetailCoroutine(
    info: MutableMap<String?,String?>
) {
    launchWithProgress(
        showDialog = false,
        request = RxHttp.get("/business/forumpost/forum_post/front/getForumPlateInfo")
            .addAll(info)
            .toAwaitResponse<ClassifyDetail>(),
        onSuccess = {//这里的it就是我们请求完成之后返回的数据
            it.let {
                notifyResult(
                    it,
                    null
                )
            }
        }
    )
}
