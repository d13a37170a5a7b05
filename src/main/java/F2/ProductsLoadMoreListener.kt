package F2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.section.search.fragment.SearchApparatusProblemProductProductsFragment

/**
 * Pull-up of a search result list; target is the fragment.
 * Kind 5: SearchApparatusProblemProductProductsFragment asks for the next page of products with
 * its keyword.
 */
class ProductsLoadMoreListener(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            5 -> {
                (target as SearchApparatusProblemProductProductsFragment).loadMore()
            }
            else -> throw IllegalArgumentException("ProductsLoadMoreListener: unknown kind $kind")
        }
    }
}
