/*
 * Submits a shipping-address form map and keeps the picked province and city ids, plus the
 * LiveData the address screen observes for provinces, submit status and an address.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.AddressData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class AddressViewModel : BaseViewModel() {

    var provinceId = ""
    var cityId = ""

    val provinceListSource = SingleSourceLiveData<List<ProvinceData>>()

    /**
     * This is the same object as provinceListSource, so posting through either name reaches
     * observers of both.
     */
    val provinceList = provinceListSource

    val statusLiveData =
        SingleSourceLiveData<StatusData>()

    val addressLiveData =
        SingleSourceLiveData<AddressData>()

    /** 中奖记录Id, from the screen's "id" extra. */
    var id = ""

    /** 提交收货地址 */
    fun submitAddress(map: Map<String, Any?>) {
        viewModelScope.launch {
            // The JSON POST is only built here as an awaitable and handed to launchWithProgress;
            // on success the decoded StatusData is set on statusLiveData.
            launchWithProgress(
                true,
                RxHttp.postJson(ApiCon.LIVE_LOTTERY_WRITE_ADDRESS).addAll(map).toAwaitResponse<StatusData>(),
                onSuccess = { statusLiveData.value = it }
            )
        }
    }

}
