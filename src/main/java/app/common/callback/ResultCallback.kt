package app.common.callback

import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel

/**
 * A request's success callback; [kind] picks the view model field the result goes to.
 * 22: a comment posted on the question details page, into IssueDetailsViewModel.comment.
 */
class ResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            22 -> (target as IssueDetailsViewModel).comment.value = value as CommentsData
        }
        return Unit
    }
}
