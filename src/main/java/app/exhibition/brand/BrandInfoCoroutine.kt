/*
 * Loads the exhibition details for brandId and publishes the BrandDetail into brandDetail on
 * success.
 */
package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 展会参展信息
 *
 */
suspend fun BrandDetailsViewModel.BrandInfoCoroutine() {
    // Inside onSuccess the parameter is named brandDetail, so the view model's property must be
    // reached through this@BrandInfoCoroutine.
    launchWithProgress(
        true,
        RxHttp.get("/business/exhibition/manufacturer/front/information")
            .add("id", brandId)
            .toAwaitResponse<BrandDetail>(),
        onlyException = false,
        onSuccess = {
            it.let { brandDetail ->
                this@BrandInfoCoroutine.brandDetail.value = brandDetail
            }
        }
    )
}
