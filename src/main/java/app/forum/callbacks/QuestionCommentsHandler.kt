/*
 * Callback for QuestionCommentsActivity that updates the comment list in place after a comment is
 * posted or a like is toggled. Kind 0 receives the new CommentsData. Depending on thumbsUpStatus,
 * it inserts that comment as a top-level row or as a child row under a parent. Any other kind
 * flips the like flag and count on the row at replyTo. The target row comes from selectedIndex, or
 * from replyTo when selectedIndex is -1. The handler also resets the activity's isLoading and
 * thumbsUpStatus fields.
 */
package app.forum.callbacks

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import util.JsonConverter

class QuestionCommentsHandler(
    val activity: QuestionCommentsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> (value as CommentsData).run {
                //清空评论编辑框
                activity.binding.editReply.setText("")
                // Switches the StateLayout to its content view so the new row is visible.
                activity.binding.stateLayout.showContent()
                // A thumbsUpStatus of "0" means the new comment goes on top of the list at
                // position 0; any other value treats it as a reply.
                if (activity.thumbsUpStatus == "0") {
                    activity.binding.rvZone.bindingAdapter.addModels(arrayListOf(
                            this
                        ), true, 0)
                } else {
                    //转换为子评论数据
                    val childrenData = JsonConverter.fromJson(JsonConverter.toJson(this), CommentsChildrenData::class.java)
                    //selectedIndex为-1时使用replyTo作为位置
                    val target =
                        activity.binding.rvZone.bindingAdapter.models!![if (activity.selectedIndex == -1) activity.replyTo.toInt() else activity.selectedIndex] as CommentsData
                    // Only a parent that already has replies but is not yet marked isHasMore is
                    // marked and redrawn. The flag then stays true, so later replies skip this
                    // block.
                    if (target.replyNum > 0 && target.isHasMore.not()) {
                        if (target.children.isEmpty()) {
                            // A first reply to a parent whose children list is empty gets index 0,
                            // loadedCommentSize 1 and totalCommentSize 4.
                            childrenData.index = 0
                            childrenData.loadedCommentSize = 1
                            childrenData.totalCommentSize = 4
                        }
                        target.isHasMore = true
                        activity.binding.rvZone.bindingAdapter
                            .notifyItemChanged(
                                if (activity.selectedIndex == -1) activity.replyTo.toInt() else activity.selectedIndex,
                                false
                            )
                    }
                    // The reply is put first in the parent's children and shown directly below the
                    // parent. With selectedIndex -1 and replyTo "3", the parent is row 3 and the
                    // reply lands at row 4. If the JSON conversion yields null, the !! throws.
                    target.children.add(0, childrenData!!)
                    activity.binding.rvZone.bindingAdapter.addModels(arrayListOf(
                            childrenData
                        ), true, (if (activity.selectedIndex == -1) activity.replyTo.toInt() else activity.selectedIndex) + 1)
                }
                // These run after either path, so thumbsUpStatus falls back to "0" and the next
                // comment is top-level unless the activity sets it again.
                activity.isLoading = false
                activity.thumbsUpStatus = "0"
            }
            else -> (value as String).run {
                //切换点赞状态
                var they: List<Any?>? = activity.binding.rvZone.models
                // The row's type picks the branch: a CommentsData row is a top-level comment.
                // Anything else is cast to CommentsChildrenData and throws if it is neither.
                if (they!![activity.replyTo.toInt()] is CommentsData) {
                    they = activity.binding.rvZone.models
                    (they!![activity.replyTo.toInt()] as CommentsData).run {
                        // Flag flips first, then the count moves: 0→1 adds one, 1→0 subtracts one.
                        // At a count of 0 it refreshes the row and returns, so the count never
                        // goes negative.
                        upvoteFlag = if (upvoteFlag == 1) 0 else 1
                        if (upvoteFlag == 1) {
                            upvoteNum += 1
                        } else if (upvoteNum == 0) {
                            activity.binding.rvZone.bindingAdapter
                                .notifyItemChanged(activity.replyTo.toInt(), false)
                            return Unit
                        } else {
                            upvoteNum -= 1
                        }
                        activity.binding.rvZone.bindingAdapter
                            .notifyItemChanged(activity.replyTo.toInt(), false)
                    }
                } else {
                    they = activity.binding.rvZone.models
                    (they!![activity.replyTo.toInt()] as CommentsChildrenData).run {
                        // The same flip-and-count rule as the top-level branch, applied to a child
                        // comment row.
                        upvoteFlag = if (upvoteFlag == 1) 0 else 1
                        if (upvoteFlag == 1) {
                            upvoteNum += 1
                        } else if (upvoteNum == 0) {
                            activity.binding.rvZone.bindingAdapter
                                .notifyItemChanged(activity.replyTo.toInt(), false)
                            return Unit
                        } else {
                            upvoteNum -= 1
                        }
                        activity.binding.rvZone.bindingAdapter
                            .notifyItemChanged(activity.replyTo.toInt(), false)
                    }
                }
            }
        }
        return Unit
    }
}
