/*
 * Sets up the answer list adapter (kind 0) and handles its like clicks (kind 1). Kind 0 registers
 * two row types, one for top-level answers and one for child replies, and binds them through
 * CommentListCallback. It routes both like views back to a new instance of this class with kind 1.
 * Kind 1 records the clicked row position in activity.text, then sends a like or unlike request
 * for that row's model.
 */
package app.forum.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterSetupAction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity

class IssueDetailsAdapterSetup(
    val activity: IssueDetailsActivity,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {
            0 -> {
                val adapter = arg1 as BindingAdapter
                val recyclerView = arg2 as RecyclerView
                adapter.addType<CommentsData>(R.layout.item_issue_answer)
                adapter.addType<CommentsChildrenData>(R.layout.item_issue_answer_child)
                adapter.onBind(CommentListCallback(activity, 1))
                adapter.onClick(R.id.smart_refresh_layout, block = AdapterSetupAction(17))
                adapter.onClick(
                    R.id.fiv_support_answer,
                    R.id.tv_support_answer,
                    block = IssueDetailsAdapterSetup(activity, 1)
                )
            }

            else -> {
                // Only the holder is used here, and the second argument is ignored.
                val holder = arg1 as BindingAdapter.BindingViewHolder
                //点赞和取消点赞
                holder.getModelOrNull<CommentsChildrenData>()?.also {
                    // The position is stored as a string; IssueDetailsUpdater later reads it back
                    // with toInt() to find and refresh this row.
                    activity.text = holder.bindingAdapterPosition.toString()
                    activity.mViewModel.like(
                        linkedMapOf(
                            "id" to holder.getModel<CommentsChildrenData>().id,
                            "status" to if (holder.getModel<CommentsChildrenData>().upvoteFlag == 1) "0" else "1",
                        )
                    )
                }
                holder.getModelOrNull<CommentsData>()?.also {
                    activity.text = holder.bindingAdapterPosition.toString()
                    activity.mViewModel.like(
                        linkedMapOf(
                            "id" to holder.getModel<CommentsData>().id,
                            "status" to if (holder.getModel<CommentsData>().upvoteFlag == 1) "0" else "1",
                        )
                    )
                }
            }
        }
    }
}
