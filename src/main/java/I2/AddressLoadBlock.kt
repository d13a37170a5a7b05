package I2

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.AddressData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ProvinceData
import com.zaldeto.jyrs.section.live.viewmodel.AddressViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import kotlin.coroutines.Continuation

/**
 * Loads the address saved for the prize record [AddressViewModel.id] into
 * [AddressViewModel.addressLiveData], showing the loading dialog while the request runs, then the
 * provinces and cities the address picker offers into [AddressViewModel.provinceList] (once).
 */
class AddressLoadBlock(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: AddressViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiCon.LIVE_LOTTERY_ADDRESS).add("id", viewModel.id).toAwaitResponse<AddressData>()
        viewModel.launchWithProgress(true, request, onSuccess = { viewModel.addressLiveData.value = it })
        if (viewModel.provinceList.value == null) {
            val provinces = RxHttp.get("/business/common/country/front/proviceCity")
                .toAwaitResponse<ClassifyData<List<ProvinceData>>>()
            viewModel.launchWithProgress(false, provinces, onSuccess = { viewModel.provinceList.value = it.data })
        }
    }
}
