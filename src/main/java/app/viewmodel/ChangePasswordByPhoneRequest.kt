package app.viewmodel

import android.support.v4.media.b_2
import app.product.coroutines.DispatchLambda
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

//根据手机号修改密码
suspend fun SettingViewModel.getChangePasswordByPhone(params: Map<String, String>) {
    // params become JSON body fields, not query parameters as in the code request.
    val param = RxHttp
        .postJson("/business/user/member/front/changePasswordByPhone")
        .addAll(params)
    val await = b_2.i(String::class.java, BaseRxHttp.Companion, param)
    // Success goes to DispatchLambda with code 12.
    launchWithProgress(true, await, onSuccess = DispatchLambda(this, 12)::invoke)
}
