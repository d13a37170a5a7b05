package F2

import I2.WinningListLoadBlock
import androidx.lifecycle.viewModelScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.section.live.activity.WinningInformationListActivity
import kotlinx.coroutines.launch

/**
 * Pull-up of a paged list; target is the screen.
 * Kind 1: WinningInformationListActivity loads the next page of 中奖记录 (the view model's
 * pageIndex already points past the pages loaded), the same load its initView starts.
 */
class RefreshHandler(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            1 -> {
                val viewModel = (target as WinningInformationListActivity).mViewModel
                viewModel.viewModelScope.launch(block = WinningListLoadBlock(viewModel, null))
            }
            else -> throw IllegalArgumentException("RefreshHandler: unknown kind $kind")
        }
    }
}
