package C2

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.section.search.fragment.SearchAccountsFragment
import com.zaldeto.jyrs.section.search.fragment.SearchExhibitionFragment

/**
 * A LiveData value for a search result fragment; target is the fragment.
 * Kind 27: SearchAccountsFragment: a request ended, so a pending refresh or load-more stops.
 * Kind 29: SearchExhibitionFragment got a page of brands: page 1 replaces the list (empty state
 * when it holds nothing), later pages are appended; the refresh layout follows the paging.
 */
class SearchResultObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            27 -> {
                val binding = (target as SearchAccountsFragment).binding
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            29 -> {
                val binding = (target as SearchExhibitionFragment).binding
                val data = value as ClassifyData<*>
                data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
            }
            else -> throw IllegalArgumentException("SearchResultObserver: unknown kind $kind")
        }
    }
}
