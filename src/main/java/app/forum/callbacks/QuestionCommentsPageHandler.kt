/*
 * Receives a page of child comments and places it in the comment list. Kind 0 loads replies under
 * a top-level comment. Any other kind passes the page to pagination along with the activity's
 * SmartRefreshLayout and two actions built with 13. For replies, the first page, when
 * selectedIndex is -1, goes into the replyTo comment through appendChildren and is shown by
 * expanding that row. Otherwise the data goes into the selectedIndex comment and is inserted right
 * after replyTo.
 */
package app.forum.callbacks

import app.callback.DeferredAction
import app.callback.ListRefreshAction
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity

class QuestionCommentsPageHandler(
    val activity: QuestionCommentsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        (value as ClassifyData<List<CommentsChildrenData>>).run {
            when (kind) {
                0 -> {
                    // Example: pageNum 1, selectedIndex -1 and replyTo "2" append to row 2 and
                    // expand it. Any later page reads its parent through selectedIndex, so
                    // selectedIndex must then index a CommentsData row.
                    if (pageNum == 1 && activity.selectedIndex == -1) {
                        val target: CommentsData = activity.binding.rvZone.bindingAdapter.models!![activity.replyTo.toInt()] as CommentsData
                        QuestionCommentsActivity.appendChildren(target, this)
                        activity.binding.rvZone.bindingAdapter.expand(
                            activity.replyTo.toInt()
                        )
                    } else {
                        val target: CommentsData = activity.binding.rvZone.bindingAdapter.models!![activity.selectedIndex] as CommentsData
                        QuestionCommentsActivity.appendChildren(target, this)
                        // The row at replyTo is redrawn before the new children are inserted after
                        // it.
                        activity.binding.rvZone.bindingAdapter
                            .notifyItemChanged(
                                activity.replyTo.toInt(), false
                            )
                        //在回复位置之后插入子评论
                        activity.binding.rvZone.addModels(
                            this.data as List<Any?>?,
                            index = activity.replyTo.toInt() + 1
                        )
                    }
                }
                else -> {
                    this.pagination(
                        activity.binding.smartRefreshLayout,
                        { ListRefreshAction(13, this, activity)() },
                        DeferredAction(13, activity, this)
                    )
                }
            }
        }
        // The result is always Unit.
        return Unit
    }
}
