/*
 * Submits a join-room application. The request object is serialized to JSON and posted to the
 * apply endpoint, and the response body, read as a String, goes to onSuccess.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.JoinRoomRequest
import com.zaldeto.jyrs.section.exhibition.viewmodel.JoinRoomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import util.JsonConverter

// 入驻申请接口
suspend  fun JoinRoomSubmit(
    joinRoomViewModel:JoinRoomViewModel,
    login: JoinRoomRequest,
    onSuccess: (String) -> Unit
){
    joinRoomViewModel.launchWithProgress(
        true,
        RxHttp
            .postJson("/business/exhibition/manufacturer/front/apply")
            .addAll(JsonConverter.toJson(login))
            .toAwaitResponse<String>(),
        isPaging = false,
        onSuccess = onSuccess
    )
}
