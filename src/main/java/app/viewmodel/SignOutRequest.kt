package app.viewmodel

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun SettingViewModel.addUserSignOut(
    params: Map<String, String>
) {
    // postJson sends params as fields of a JSON body.
    val param = RxHttp
        .postJson(ApiCon.USER_SIGN_OUT)
        .addAll(params)
    val await = b_2.i(String::class.java, BaseRxHttp.Companion, param)
    // The reply is read as a String, and success goes to SignOutCallback with action 0.
    launchWithProgress(true, await, onSuccess = SignOutCallback(this, 0))
}
