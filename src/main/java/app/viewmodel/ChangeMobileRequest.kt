package app.viewmodel

import android.support.v4.media.b_2
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import adapter.ActionDispatcher
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun SettingViewModel.getChangeMobile(
    params: Map<String, String>
) {
    // params become JSON body fields.
    val param = RxHttp.postJson("/business/user/member/front/changeMobile")
        .addAll(params)
    val await = b_2.i(String::class.java, BaseRxHttp.Companion, param)
    // The reply is read as a String, and success goes to ActionDispatcher with code 14.
    launchWithProgress(true, await, onSuccess = ActionDispatcher(this, 14)::invoke)
}
