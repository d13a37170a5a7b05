/*
 * Submits exhibition product details: the ProductDetailRequest is serialized to JSON and sent as a
 * POST body, with the view model's detailInfo as id.
 */
package app.product.coroutines

import com.zaldeto.jyrs.common.entity.ProductDetailRequest
import com.zaldeto.jyrs.section.product.viewmodel.DetailInfoSubmitViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp
import util.JsonConverter

/**
 * 描述: 展会提交产品详情 Coroutine
 */
class DetailInfoSubmitCoroutine(
    private val viewModel: DetailInfoSubmitViewModel,
    private val request: ProductDetailRequest
) {
    suspend operator fun invoke() {
        val await = RxHttp.postJson("/business/exhibition/product/front/informationAddDetails").addAll(JsonConverter.toJson(request))
            .add("id", viewModel.detailInfo)
            .toAwaitResponse<String>()
        viewModel.launchWithProgress(true, await, showErrorToast = true) {
            viewModel.detailInfoSubmitLiveData.postValue(Status.SUCCESS(""))
        }
    }

}
