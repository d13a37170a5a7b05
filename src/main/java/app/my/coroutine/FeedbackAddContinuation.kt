package app.my.coroutine

import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
suspend fun feedbackAddContinuation(
    receiver: FeedbackViewModel,
    params:Map<String,String>
){
    // postJson sends params as a JSON body rather than as query parameters.
    val await = RxHttp.postJson("/business/common/userFeedback/front/add")
        .addAll(params)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    // showDefaultError is not passed, so its default applies.
    receiver.launchWithProgress(true, await) {
        receiver.submitResult.value = it
    }
}
