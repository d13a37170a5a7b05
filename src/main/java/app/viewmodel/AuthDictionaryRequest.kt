/*
 * Fetches the entries for the given dictType with a GET request and parses them as ClassifyData of
 * AuthenticationData. It then passes the awaited response to launchWithProgress, with
 * ViewCallbackDispatcher code 11 as the success callback.
 */
package app.viewmodel

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import app.handler.ViewCallbackDispatcher
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun SettingViewModel.getAuthenticationDictionary(dictType: String) {
    val param = RxHttp.get("/business/common/dict/front/listDictByType")
        .add("dictType", dictType)
    val await = param.toAwaitResponse<ClassifyData<List<AuthenticationData>>>()
    launchWithProgress(true, await, onSuccess = ViewCallbackDispatcher(this, 11)::invoke)
}
