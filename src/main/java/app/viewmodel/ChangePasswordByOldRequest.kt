/*
 * Posts params as JSON to change the password using the old one. It gives the awaited String
 * response to launchWithProgress, with ViewActionHandler code 2 as the success callback.
 */
package app.viewmodel

import app.ui.handlers.ViewActionHandler
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//根据旧密码修改密码
suspend fun SettingViewModel.getChangePasswordByPassword(params: Map<String, String>) {
    val param = RxHttp
        .postJson("/business/user/member/front/changePasswordByOldPassword")
        .addAll(params)
    val await = param.toAwaitResponse<String>()
    launchWithProgress(true, await, onSuccess = ViewActionHandler(this, 2)::invoke)
}
