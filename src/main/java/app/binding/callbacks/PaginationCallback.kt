package app.binding.callbacks

import com.drake.brv.utils.addModels
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

/**
 * Block run by ClassifyData.pagination when a further page has arrived; [kind] 13: a page of a
 * question's answers ([data] the ClassifyData page) is appended to the list of [owner], the
 * IssueDetailsActivity.
 */
class PaginationCallback(val kind: Int, val data: Any?, val owner: Any?) : () -> Unit {

    override fun invoke() {
        val page = data as ClassifyData<*>
        val activity = owner as IssueDetailsActivity
        activity.binding.rvZone.addModels(page.data as List<Any?>?)
    }
}
