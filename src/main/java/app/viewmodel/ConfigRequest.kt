/*
 * Fetches the help-centre config as AgreementData with a GET request. The ActionDispatcher
 * instance itself, not its invoke reference, is passed as the success callback.
 */
package app.viewmodel

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import app.search.task.ActionDispatcher
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

//获取帮助中心配置
suspend fun SettingViewModel.getConfig() {
    val param = RxHttp.get(ApiCon.HELP_CENTER_CONFIG)
    val await = param.toAwaitResponse<AgreementData>()
    launchWithProgress(true, await, onSuccess = ActionDispatcher(this, 5))
}
