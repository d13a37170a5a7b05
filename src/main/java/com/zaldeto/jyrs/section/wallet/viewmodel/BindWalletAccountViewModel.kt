package com.zaldeto.jyrs.section.wallet.viewmodel

import app.viewmodel2.sendCodeFetch
import androidx.lifecycle.viewModelScope
import app.viewmodel2.bindWalletDataFetch
import app.viewmodel2.deleteBindFetch
import app.viewmodel2.detailBindFetch
import app.viewmodel2.wxCodeFetch
import app.viewmodel2.wxSocialInfoFetch
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.BindDetailData
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.WxCodeData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import java.util.UUID

/**
 * The accounts cash goes to (bank, Alipay, WeChat): list, detail, binding, unbinding, and the
 * WeChat authorisation a WeChat account needs.
 */
class BindWalletAccountViewModel : BaseViewModel() {

    val listBind: SingleSourceLiveData<List<BindWalletData>> = SingleSourceLiveData()
    /** 0 after a list load, 1 after a detail or a (un)binding, -1 after a change of the default. */
    val postBindData: SingleSourceLiveData<Int?> = SingleSourceLiveData()
    val bindDetail: SingleSourceLiveData<BindDetailData> = SingleSourceLiveData()
    val listData: SingleSourceLiveData<ClassifyData<*>> = SingleSourceLiveData()
    val defaultChanged: SingleSourceLiveData<String> = SingleSourceLiveData()
    val code: SingleSourceLiveData<String> = SingleSourceLiveData()
    val bindResult: SingleSourceLiveData<Boolean> = SingleSourceLiveData()
    val saveResult: SingleSourceLiveData<String> = SingleSourceLiveData()
    val unbindResult: SingleSourceLiveData<Boolean> = SingleSourceLiveData()
    val sendCodeResult: SingleSourceLiveData<String> = SingleSourceLiveData()
    val sendCodeFail: SingleSourceLiveData<String> = SingleSourceLiveData()
    val wxToken: SingleSourceLiveData<WxCodeData> = SingleSourceLiveData()
    val wxCodeState: SingleSourceLiveData<String> = SingleSourceLiveData()
    val openId: SingleSourceLiveData<String> = SingleSourceLiveData()
    val wxSocialInfo: SingleSourceLiveData<Map<String, Any?>> = SingleSourceLiveData()
    /** Set once a WeChat account was bound: true, go back to adding the account. */
    val authTypeLive: SingleSourceLiveData<Boolean> = SingleSourceLiveData()
    val addBankAccountBack = true

    /** The state sent with a WeChat authorisation and checked when its code comes back. */
    val wxAuthState: String = UUID.randomUUID().toString()
    var authState: String = ""

    fun toast(msg: String) = Toaster.show(msg)

    fun getBindDataList(showLoading: Boolean, params: Map<String, String>) {
        viewModelScope.launch { bindWalletDataFetch(showLoading, params) }
    }

    /** Reloads the bound accounts after a change. */
    fun getWalletDetailData() = getBindDataList(false, mutableMapOf())

    fun getDetailBind(params: Map<String, String>) {
        viewModelScope.launch { detailBindFetch(params) }
    }

    fun unbind(params: Map<String, String>) {
        viewModelScope.launch {
            postBindData.value = null
            deleteBindFetch(params)
            if (postBindData.value == 1) unbindResult.value = true
        }
    }

    /** Binds or changes the account of one binding type; success is reported as a save ([saveResult]). */
    fun bindWalletAccount(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/user/userWallet/front/editBind").addAll(params).toAwaitResponse<String>()
            ) {
                saveResult.value = it
                getWalletDetailData()
            }
        }
    }

    /** Sends the SMS code to the user's own phone; failure lets the user retry. */
    fun sendSms(phone: String) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.get("/business/user/member/front/sendPhoneCode").add("phoneNumber", phone).toAwaitResponse<String>(),
                onError = { sendCodeFail.value = it.message ?: "" }
            ) { sendCodeResult.value = it }
        }
    }

    fun launchWxCode() {
        viewModelScope.launch { wxCodeFetch() }
    }

    fun getWxSocialInfo(params: Map<String, String>) {
        viewModelScope.launch { wxSocialInfoFetch(params) }
    }

    /** Sends the SMS code a binding needs to the user's phone. */
    fun sendBindCode(params: Map<String, String>) {
        viewModelScope.launch { sendCodeFetch(params) }
    }
}
