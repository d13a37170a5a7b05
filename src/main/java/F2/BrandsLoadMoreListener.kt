package F2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.section.search.fragment.SearchExhibitionFragment

/**
 * Pull-up of a search result list; target is the fragment.
 * Kind 10: SearchExhibitionFragment asks for the next page of brands with its keyword.
 */
class BrandsLoadMoreListener(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            10 -> {
                (target as SearchExhibitionFragment).loadMore()
            }
            else -> throw IllegalArgumentException("BrandsLoadMoreListener: unknown kind $kind")
        }
    }
}
