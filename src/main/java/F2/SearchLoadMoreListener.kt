package F2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.section.search.fragment.SearchInformationFragment
import com.zaldeto.jyrs.section.search.fragment.SearchLiveFragment

/**
 * Pull-up of a search result list; target is the fragment.
 * Kind 11: SearchInformationFragment asks for the next page of news of its type with its keyword.
 * Kind 12: SearchLiveFragment asks for the next page of live broadcasts with its keyword.
 */
class SearchLoadMoreListener(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            11 -> {
                (target as SearchInformationFragment).loadMore()
            }
            12 -> {
                (target as SearchLiveFragment).loadMore()
            }
            else -> throw IllegalArgumentException("SearchLoadMoreListener: unknown kind $kind")
        }
    }
}
