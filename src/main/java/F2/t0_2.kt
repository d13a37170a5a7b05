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
class t0_2(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            11 -> {
                val fragment = target as SearchInformationFragment
                fragment.mViewModel.getCollectInformation(
                    false,
                    mutableMapOf("newsInnerType" to (fragment.newsType ?: ""), "searchValue" to fragment.keyword)
                )
            }
            12 -> {
                val fragment = target as SearchLiveFragment
                fragment.mViewModel.getRecommendSearch(false, mapOf("searchValue" to fragment.keyword))
            }
            else -> throw IllegalArgumentException("t0_2: unknown kind $kind")
        }
    }
}
