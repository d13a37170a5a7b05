package app.viewmodel

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import app.handler.ViewCallbackDispatcher
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun SettingViewModel.getAuthenticationDictionary(dictType: String) {
    // dictType goes as a query parameter of this GET request.
    val param = RxHttp.get("/business/common/dict/front/listDictByType")
        .add("dictType", dictType)
    val await = b_2.h(
        AuthenticationData::class.java, List::class.java, ClassifyData::class.java,
        BaseRxHttp.Companion, param
    )
    // The reply is requested with AuthenticationData, List and ClassifyData. Success goes to
    // ViewCallbackDispatcher with code 11.
    launchWithProgress(true, await, onSuccess = ViewCallbackDispatcher(this, 11)::invoke)
}
