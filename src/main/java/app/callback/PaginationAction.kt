package app.callback

import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

/**
 * What a screen does when the first page of a list arrives ([ClassifyData.pagination]'s refresh
 * step); [kind] picks the screen.
 * 12: the question details page shows the page's answers in place of the old ones.
 */
class PaginationAction(
    private val kind: Int,
    private val data: ClassifyData<*>,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (target as IssueDetailsActivity).binding.rvZone.models = data.data as List<Any?>
        }
    }
}
