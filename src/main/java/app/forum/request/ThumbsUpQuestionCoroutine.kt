/*
 * Upvotes a question for QuestionsViewModel: dataMap is posted as JSON behind a progress dialog,
 * without the error toast flag that favoriting sets.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionsViewModel.ThumbsUpQuestionCoroutine(
    dataMap: MutableMap<String, String>
) {
    launchWithProgress(
        showDialog = true,
        request = RxHttp.postJson("/business/ask/front/upvoteAsk")
            .addAll(dataMap)
            .toAwaitResponse<String>(),
        onSuccess = {

        }
    )
}
