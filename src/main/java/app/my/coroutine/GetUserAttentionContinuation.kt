/*
 * Fetches the userAttention list, combining the addIndex parameters with the caller's map, and
 * stores the wrapped FansData list in attentionList. It mirrors getUserFansContinuation apart from
 * the endpoint and the target field.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getUserAttentionContinuation(
    receiver: FansViewModel,
    params:Map<String,String>
){
    val await = RxHttp.get("/business/user/member/front/userAttention")
        .addIndex(receiver)
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<FansData>>>()
    receiver.launchWithProgress(false, await, showErrorToast = true) {
        receiver.attentionList.value = it
    }
}
