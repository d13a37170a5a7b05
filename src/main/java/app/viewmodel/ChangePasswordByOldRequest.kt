package app.viewmodel

import android.support.v4.media.b_2
import app.ui.handlers.ViewActionHandler
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

//根据旧密码修改密码
suspend fun SettingViewModel.getChangePasswordByPassword(params: Map<String, String>) {
    // params become JSON body fields, so the key names must match what this endpoint expects.
    val param = RxHttp
        .postJson("/business/user/member/front/changePasswordByOldPassword")
        .addAll(params)
    val await = b_2.i(String::class.java, BaseRxHttp.Companion, param)
    // Success goes to ViewActionHandler with code 2.
    launchWithProgress(true, await, onSuccess = ViewActionHandler(this, 2)::invoke)
}
