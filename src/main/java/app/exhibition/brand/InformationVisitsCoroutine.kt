package app.exhibition.brand

import com.zaldeto.jyrs.common.entity.InformationVisitsResult
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 记录参观
 *
 */
suspend fun BrandDetailsViewModel.InformationVisitsCoroutine() {
    // Records a visit for brandId; the result reaches informationVisits.
    launchWithProgress(
        true,
        RxHttp.postJson("/business/exhibition/manufacturer/front/informationVisits")
            .add("id", brandId)
            .toAwaitResponse<InformationVisitsResult>(),
        onlyException = false,
        onSuccess = {
            informationVisits.value = it
        }
    )
}
