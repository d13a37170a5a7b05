/*
 * Loads the feedback type options from the dictionary endpoint, filtered by the fixed
 * user_feedback_type key, and stores them in the view model's authentications field.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun feedbackTypeContinuation(
    receiver: FeedbackViewModel
){
    val await = RxHttp.get("/business/common/dict/front/listDictByType")
        .add("dictType","user_feedback_type")
        .toAwaitResponse<ClassifyData<List<AuthenticationData>>>()
    receiver.launchWithProgress(true, await) {
        // Only the inner list is kept and the ClassifyData wrapper is dropped, unlike in the other
        // feedback calls.
        receiver.authentications.value = it.data
    }
}
