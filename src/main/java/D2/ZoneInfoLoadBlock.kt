package D2

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.inspection.viewmodel.InspectionZoneViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import kotlin.coroutines.Continuation

/**
 * Loads the inspection zone's hot-info list (one page) into [InspectionZoneViewModel.classifiedHotInfo],
 * showing the loading dialog while the request runs.
 */
class ZoneInfoLoadBlock(private val viewModel: InspectionZoneViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: InspectionZoneViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/business/news/news/front/list").addIndex(viewModel)
            .toAwaitResponse<ClassifyData<List<HomeHotInfoData>>>()
        viewModel.launchWithProgress(true, request, onSuccess = { viewModel.classifiedHotInfo.value = it })
    }
}
