package G2

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.fragment.SearchInformationFragment
import com.zaldeto.jyrs.section.search.fragment.SearchLiveFragment

/**
 * A LiveData value for a search result fragment; target is the fragment.
 * Kind 28: SearchInformationFragment got a page of news.
 * Kind 29: SearchLiveFragment got a page of live broadcasts.
 * In both, page 1 replaces the list (empty state when it holds nothing), later pages are appended,
 * and the refresh layout follows the paging.
 */
class SearchPageObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        val binding: FragmentRecyclerViewBinding = when (kind) {
            28 -> (target as SearchInformationFragment).binding
            29 -> (target as SearchLiveFragment).binding
            else -> throw IllegalArgumentException("SearchPageObserver: unknown kind $kind")
        }
        val data = value as ClassifyData<*>
        data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
    }
}
