/*
 * Requests the password-change verification code with a GET request, sending params as query
 * parameters. The String response goes to ClickHandler code 15 on success.
 */
package app.viewmodel

import adapter.ClickHandler
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//更改密码发送验证码
suspend fun SettingViewModel.getPhoneChangePasswordCode(params: Map<String, String>) {
    val param = RxHttp
        .get("/business/user/member/front/sendPhoneChangePasswordCode")
        .addAll(params)
    val await = param.toAwaitResponse<String>()
    launchWithProgress(true, await, onSuccess = ClickHandler(this, 15)::invoke)
}
