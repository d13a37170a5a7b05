/*
 * Fetches the feedback list for the FeedbackViewModel. The query parameters are added by addIndex
 * from the view model itself, and the whole ClassifyData wrapper is published to feedbackList.
 * Error toasts are requested explicitly here, unlike in the feedback add call.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun feedbackListContinuation(
    receiver: FeedbackViewModel
){
    val await = RxHttp.get("/business/common/userFeedback/front/list")
        .addIndex(receiver)
        .toAwaitResponse<ClassifyData<List<FeedBackData>>>()
    receiver.launchWithProgress(true, await, showErrorToast = true) {
        receiver.feedbackList.value = it
    }
}
