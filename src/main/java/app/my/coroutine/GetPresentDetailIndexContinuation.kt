/*
 * Requests gift details using caller-supplied query parameters and stores the parsed GiftDetails
 * in giftDetails. The caller decides whether a progress dialog is shown, and error toasts are
 * requested.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.GiftDetails
import com.zaldeto.jyrs.section.my.viewmodel.GiftDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getPresentDetailIndexContinuation(
    receiver: GiftDetailsViewModel,
    isShowDialog: Boolean,
    params:Map<String,String>
){
    val await = RxHttp.get("/business/course/courseuser/front/presentDetailIndex")
        .addAll(params)
        .toAwaitResponse<GiftDetails>()
    receiver.launchWithProgress(isShowDialog, await, showErrorToast = true) {
        receiver.giftDetails.value = it
    }
}
