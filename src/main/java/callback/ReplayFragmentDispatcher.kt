package callback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.live.fagment.ReplayFragment

/**
 * Load-more listener of the replay list; [kind] 2 loads the next page of [target]'s category.
 */
class ReplayFragmentDispatcher(val target: Any, val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> {
                val fragment = target as ReplayFragment
                // The same query as the refresh, without resetting the page index, so the next
                // page is appended.
                val arguments = fragment.arguments ?: return
                val categoryId = arguments.getString(Constant.INTENT_ID)
                fragment.mViewModel.loadReplays(false, linkedMapOf("liveCategorId" to categoryId!!, "status" to "-1"))
            }
        }
    }
}
