/*
 * Posts the user's feedback fields as a JSON body and hands the pending String response to the
 * view model, which stores the result in submitResult.
 */
package app.my.coroutine

import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun feedbackAddContinuation(
    receiver: FeedbackViewModel,
    params:Map<String,String>
){
    val await = RxHttp.postJson("/business/common/userFeedback/front/add")
        .addAll(params)
        .toAwaitResponse<String>()
    receiver.launchWithProgress(true, await) {
        receiver.submitResult.value = it
    }
}
