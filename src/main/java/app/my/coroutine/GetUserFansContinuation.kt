/*
 * Fetches the userFans list, combining the addIndex parameters with the caller's map, and
 * publishes the wrapped FansData list to fansList.
 */
package app.my.coroutine

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun getUserFansContinuation(
    receiver: FansViewModel,
    params:Map<String,String>
){
    val await = RxHttp.get("/business/user/member/front/userFans")
        .addIndex(receiver)
        .addAll(params)
        .toAwaitResponse<ClassifyData<List<FansData>>>()
    // The progress dialog flag is fixed to false, while error toasts stay on.
    receiver.launchWithProgress(false, await, showErrorToast = true) {
        receiver.fansList.value = it
    }
}
