package b3

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.section.search.fragment.SearchApparatusProblemProductProductsFragment

/**
 * A LiveData value for a search result fragment; target is the fragment.
 * Kind 4: SearchApparatusProblemProductProductsFragment got a page of products: page 1 replaces
 * the list (empty state when it holds nothing), later pages are appended; the refresh layout
 * follows the paging.
 */
class ProductsPageObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val binding = (target as SearchApparatusProblemProductProductsFragment).binding
                val data = value as ClassifyData<*>
                data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
            }
            else -> throw IllegalArgumentException("ProductsPageObserver: unknown kind $kind")
        }
    }
}
