package C2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zaldeto.jyrs.section.search.fragment.SearchIssueForumApplyFragment

/**
 * Pull-up of a search result list; target is the fragment.
 * Kind 7: SearchIssueForumApplyFragment asks for the next page of 应用心得 posts with its keyword.
 */
class ApplyPostsLoadMoreListener(private val target: Any, private val kind: Int) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            7 -> {
                (target as SearchIssueForumApplyFragment).loadMore()
            }
            else -> throw IllegalArgumentException("ApplyPostsLoadMoreListener: unknown kind $kind")
        }
    }
}
