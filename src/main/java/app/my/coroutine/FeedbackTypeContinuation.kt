package app.my.coroutine

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun feedbackTypeContinuation(
    receiver: FeedbackViewModel
){
    // dictType is hard-wired to the feedback-type dictionary, with no paging or caller input.
    val await = RxHttp.get("/business/common/dict/front/listDictByType")
        .add("dictType","user_feedback_type")
        .toAwait(BaseRxHttp.wrapResponseParser<ClassifyData<List<AuthenticationData>>>(typeOf<ClassifyData<List<AuthenticationData>>>().javaType))
    // Entries parse as AuthenticationData, reused as the dictionary item type.
    receiver.launchWithProgress(true, await) {
        receiver.authentications.value = it.data
    }
}
