package c3

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.section.search.fragment.SearchIssueForumApplyFragment

/**
 * A LiveData value for a search result fragment; target is the fragment.
 * Kind 0: SearchIssueForumApplyFragment got a page of 应用心得 posts: page 1 replaces the list
 * (empty state when it holds nothing), later pages are appended; the refresh layout follows the
 * paging.
 */
class ApplyPostsPageObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val binding = (target as SearchIssueForumApplyFragment).binding
                val data = value as ClassifyData<*>
                data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
            }
            else -> throw IllegalArgumentException("ApplyPostsPageObserver: unknown kind $kind")
        }
    }
}
