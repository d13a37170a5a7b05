package messagetasks

import com.zaldeto.jyrs.common.entity.MessageComplainData
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** 投诉详情: a complaint the user made, by its id. */
const val MESSAGE_COMPLAIN_DETAIL: String = "/business/common/complain/front/detail"

/** 被投诉详情: a complaint made against the user, by its id. */
const val MESSAGE_BE_COMPLAIN_DETAIL: String = "/business/common/complain/front/beDetail"

/** Loads the complaint [params] ("id") names into the view model's detailsLiveData. */
suspend fun loadComplainDetails(viewModel: MessageViewModel, params: Map<String, String>) {
    viewModel.launchWithProgress(
        true,
        RxHttp.get(MESSAGE_COMPLAIN_DETAIL).addAll(params).toAwaitResponse<MessageComplainData>()
    ) { viewModel.detailsLiveData.value = it }
}

/** Loads the complaint against the user that [params] ("id") names into detailsLiveData. */
suspend fun loadBeComplainDetails(viewModel: MessageViewModel, params: Map<String, String>) {
    viewModel.launchWithProgress(
        true,
        RxHttp.get(MESSAGE_BE_COMPLAIN_DETAIL).addAll(params).toAwaitResponse<MessageComplainData>()
    ) { viewModel.detailsLiveData.value = it }
}
