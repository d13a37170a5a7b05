/*
 * Wraps two callbacks for IssueForumApplyFragment in one function object chosen by kind. Kind 0
 * passes a ClassifyData page to pagination with the fragment's refresh layout, a ListRefreshAction
 * and a DeferredAction built on that page. Any other kind ignores its argument and calls
 * toggleFollow.
 */
package adapter

import app.callback.DeferredAction
import app.callback.ListRefreshAction
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment

class IssueForumApplyAction(
    val fragment: IssueForumApplyFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(msg: Any?): Any? {
        when (kind) {
            0 -> {
                val classifyData = msg as ClassifyData<*>
                // Both actions receive the same page object and the fragment, so they work on the
                // data of this response.
                classifyData.pagination(
                    fragment.binding.smartRefreshLayout,
                    ListRefreshAction(9, classifyData, fragment),
                    DeferredAction(8, fragment, classifyData)
                )
            }
            else -> {
                fragment.toggleFollow()
            }
        }
        return Unit
    }
}
