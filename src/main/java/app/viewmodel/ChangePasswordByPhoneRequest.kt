/*
 * Posts params as JSON to change the password by phone. It gives the awaited String response to
 * launchWithProgress, with DispatchLambda code 12 as the success callback.
 */
package app.viewmodel

import app.product.coroutines.DispatchLambda
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//根据手机号修改密码
suspend fun SettingViewModel.getChangePasswordByPhone(params: Map<String, String>) {
    val param = RxHttp
        .postJson("/business/user/member/front/changePasswordByPhone")
        .addAll(params)
    val await = param.toAwaitResponse<String>()
    launchWithProgress(true, await, onSuccess = DispatchLambda(this, 12)::invoke)
}
