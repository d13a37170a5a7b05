/*
 * Marks a question as a favorite for QuestionsViewModel: dataMap is posted as JSON with a progress
 * dialog and error toasts turned on, and success calls nothing further.
 */
package app.forum.request

import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun QuestionsViewModel.FavoriteQuestionsCoroutine(
    dataMap: MutableMap<String, String>
) {
    launchWithProgress(
        
        showDialog = true,
        request = RxHttp.postJson("/business/ask/front/favoriteAsk")
            .addAll(dataMap)
            .toAwaitResponse<String>(),
        showErrorToast = true,
        onSuccess = {

        }
    )
}
