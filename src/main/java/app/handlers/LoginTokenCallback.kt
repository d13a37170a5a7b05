/*
 * One object serves as a Gson instance constructor, an address picker listener and a one-click
 * login token callback. The type of owner depends on the callback in use: a Class for construct,
 * GroupCertificationActivity for onAddressPicked, and LoginActivity for onLoginClickStart and
 * onTokenSuccessResult. Those four cast owner and throw if it has another type or is null, as it
 * is after the no-argument constructor. The logging callbacks never touch owner. During a login,
 * onLoginClickStart shows a loading view on the activity, then onTokenSuccessResult starts the
 * login request in the view model's scope.
 */
package app.handlers

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import R4.P_2
import R4.X_2
import R4.q1_2
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.LoginTypeEnum
import com.zaldeto.jyrs.common.utils.LoadingUtils
import com.zaldeto.jyrs.databinding.ActivityGroupCertificationBinding
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import login.viewmodel.tasks.LoginLogin
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.util.RichLogUtil
import org.json.JSONObject
import kotlinx.coroutines.launch

class LoginTokenCallback(@JvmField var owner: Any?) : TokenCallback, OnAddressPickedListener, ObjectConstructor<Any?> {

    /**
     * Leaves owner null, so only the callbacks that never read owner can run on such an instance.
     */
    constructor() : this(null)

    // Creates an instance of the class held in owner without calling a constructor.
    override fun construct(): Any? {
        val type = owner as Class<*>
        try {
            // UnsafeAllocator makes the object without running any constructor or field
            // initializer, so its fields hold JVM defaults such as null, 0 and false.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            // Any allocation failure is rethrown unchecked, with the original exception kept as
            // its cause.
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun onAddressPicked(province: ProvinceEntity, city: CityEntity, county: CountyEntity?) {
        val activity = owner as GroupCertificationActivity
        // The province and city codes go into the view model's selection, and the label shows both
        // names joined by a dash, so province A and city B read "A-B". county may be null and is
        // not used.
        activity.mViewModel.selectProvinceData.provinceCode = province.code
        activity.mViewModel.selectProvinceData.cityCode = city.code
        (activity.binding as ActivityGroupCertificationBinding).tvProvincial.text = province.name + "-" + city.name
    }

    override fun onAuthLoginListener(ctx: Context?) {
    }

    override fun onCheckboxChecked(ctx: Context?, info: JSONObject?) {
    }

    override fun onCheckboxCheckedChange(checked: Boolean) {
        RichLogUtil.e("授权页勾选框实时监听事件")
    }

    override fun onLoginClickComplete(ctx: Context?, info: JSONObject?) {
        RichLogUtil.e("onLoginClickComplete")
    }

    override fun onLoginClickStart(ctx: Context, info: JSONObject?) {
        RichLogUtil.e("onLoginClickStart")
        // Each press makes a new LoadingUtils, which replaces the one held by the activity and is
        // then shown with an empty message.
        val loader = LoadingUtils(ctx)
        val activity = owner as LoginActivity<*, *>
        activity.loadingUtils = loader
        val utils = activity.loadingUtils
        if (utils != null) {
            utils.showLoading("")
        }
    }

    override fun onPressBackListener(ctx: Context?) {
        Log.e("Tag", "onPressBackListener")
    }

    override fun onTokenFailureResult(result: String?) {
        RichLogUtil.e("onTokenFailureResult" + result)
    }

    override fun onTokenSuccessResult(token: String, tag: String?) {
        RichLogUtil.e("onTokenSuccessResult")
        val size = token.length
        // An empty token ends the callback without sending any request.
        if (size <= 0) return
        val activity = owner as LoginActivity<*, *>
        val viewModel = activity.mViewModel
        // The carrier sent with the token is the operator type that the SDK reports for this
        // activity.
        val code = RichAuth.getInstance().getOperatorType(activity)
        val params = linkedMapOf(
            Pair("clientId", Constant.CLIENT_ID),
            Pair("grantType", LoginTypeEnum.FRONT_PHONE_ONE_CLICK.type),
            Pair("token", token),
            Pair("carrier", code)
        )
        // LoginLogin is passed as the coroutine body itself, built with the activity's view model,
        // these params and null as its third argument.
        viewModel.viewModelScope.launch(block = LoginLogin(viewModel, params, null))
    }

    companion object {

        // Copies the SDK's request parameters into its log record.
        @JvmStatic
        fun fillSdkLogParams(record: q1_2, params: X_2) {
            // Most fields come from a call on params with the key named in that line. q, r and s
            // come from P_2 instead, and w comes from R4.c.
            record.a = params.j("appid", "")
            record.q = P_2.a
            record.j = params.j("interfaceType", "")
            record.k = params.j("interfaceCode", "")
            record.l = params.j("interfaceElasped", "")
            record.e = params.j("timeOut", "")
            record.b = params.j("traceId", "")
            record.t = params.j("simCardNum", "")
            record.o = params.j("operatortype", "")
            record.r = P_2.b
            record.s = P_2.c
            // The networktype value is turned into text, so a value of 2 is stored as "2".
            record.p = params.g("networktype", 0).toString()
            record.f = params.j("starttime", "")
            record.g = params.j("endtime", "")
            // h holds end minus start as text, so an end of 1700 and a start of 1200 give "500".
            val endMillis = params.h("systemEndTime")
            val startMillis = params.h("systemStartTime")
            record.h = (endMillis - startMillis).toString()
            record.u = params.j("imsiState", "")
            record.w = R4.c.s("AID")
            // x is filled from the same operatortype key as o.
            record.x = params.j("operatortype", "")
            record.y = params.j("scripType", "")
            record.z = params.j("networkTypeByAPI", "")

            val logTag = "SendLog"
            val traceIdValue = params.j("traceId", "")
            // No separator follows "traceId", so a trace id abc is logged as "traceIdabc".
            val message = "traceId$traceIdValue"
            C3.a_2.d(logTag, message)
        }
    }
}
