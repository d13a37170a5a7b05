/*
 * Forwards one comment's upvote state and id to its fragment, after first recording the row's
 * position on that fragment.
 */
package app.comments.ui

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.comments.BaseCommentsFragment

class CommentUpvoteAction(
    val fragment: BaseCommentsFragment<*, *>,
    val holder: BindingViewHolder,
    val comment: CommentsData
) : () -> Unit {
    override fun invoke() {
        // The position is read when invoke runs, not at construction. It is stored as a string
        // before onReplyPosted is called.
        fragment.articleId = holder.bindingAdapterPosition.toString()
        fragment.onReplyPosted(comment.upvoteFlag, comment.id)
    }
}
