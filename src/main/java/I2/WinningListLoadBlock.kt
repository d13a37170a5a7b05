package I2

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LotteryItem
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.WinningInformationListViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import kotlin.coroutines.Continuation

/**
 * Loads the next page of 中奖记录 (the view model's pageIndex, advanced after each page) into
 * [WinningInformationListViewModel.lotteryListLiveData].
 */
class WinningListLoadBlock(private val viewModel: WinningInformationListViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
    constructor(viewModel: WinningInformationListViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get(ApiCon.LIVE_LOTTERY_WINNING_LIST).addIndex(viewModel)
            .toAwaitResponse<ClassifyData<List<LotteryItem>>>()
        viewModel.launchWithProgress(
            viewModel.pageIndex == 1, request, isPaging = true,
            onSuccess = { viewModel.lotteryListLiveData.value = it }
        )
    }
}
