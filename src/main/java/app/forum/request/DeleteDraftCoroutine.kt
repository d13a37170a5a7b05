/*
 * Deletes drafts for DraftBoxViewModel by posting deleteMap as a JSON body while a progress dialog
 * shows; the server's string reply is passed to notifyResultAction under code 0.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun DraftBoxViewModel.DeleteDraftCoroutine(
    deleteMap: MutableMap<String, String>
) {
    launchWithProgress(
        showDialog = true,
        request = RxHttp.postJson("/business/forum/draft/front/delForumDraft")
            .addAll(deleteMap)
            .toAwaitResponse<String>(),
        onSuccess = {
            it.let {
                notifyResultAction(
                    0,
                    it,
                )
            }
        }
    )
}
