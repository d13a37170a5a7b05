/*
 * Fetches the front-index banner brand list with a GET request through the view model's
 * launchWithProgress, and passes the parsed BaseListData to onLoaded from the success lambda.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class HomeBannerListFetcher(
    private val viewModel: ProductShowroomViewModel,
    private val onLoaded: (BaseListData<BannerBrand>) -> Unit
) {
    /**
     * showErrorToast is off and no onError is given, so this class adds no failure handling of its
     * own.
     */
    suspend operator fun invoke() {
        viewModel.launchWithProgress(
            true,
            RxHttp.get("/business/exhibition/manufacturer/front/index")
                .toAwaitResponse<BaseListData<BannerBrand>>(),
            showErrorToast = false
        ) { data -> onLoaded(data) }
    }
}
