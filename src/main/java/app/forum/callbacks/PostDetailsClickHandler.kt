/*
 * Handles two taps on the post details screen, with kind chosen at construction. Kind 0 opens
 * ForumClassificationActivity and passes the activity's shareUrl as INTENT_PLATE_ID;
 * PostDetailsObserver fills shareUrl with the post's forumPlateId. Any other kind toggles the like
 * on the comment row at the activity's content position. After each like change, only that row is
 * redrawn through the binding adapter. The handler reads activity state when it is invoked, so
 * content must then convert to a valid index into rvZone.models.
 */
package app.forum.callbacks

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

class PostDetailsClickHandler(private val activity: PostDetailsActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    if (shareUrl.isNotEmpty())
                        startActivity(
                            Intent(this, ForumClassificationActivity::class.java)
                                .putExtra(Constant.INTENT_PLATE_ID, shareUrl)
                        )
                }
                else -> {
                    // The row at content must be one of two types, because every row that is not a
                    // CommentsData is cast to CommentsChildrenData.
                    if (binding.rvZone.models!![content.toInt()] is CommentsData) {
                        // 一级评论点赞
                        (binding.rvZone.models!![content.toInt()] as CommentsData).run {
                            // Any flag other than 1 becomes 1 and the count rises by one. For
                            // example, flag 0 with count 5 gives flag 1 and count 6, and tapping
                            // again gives flag 0 and count 5.
                            upvoteFlag = if (upvoteFlag != 1) 1 else 0
                            if (upvoteFlag == 1) {
                                upvoteNum++
                            } else {
                                // Unliking at zero redraws the row and returns early. The flag is
                                // already 0, and the count stays at zero.
                                if (upvoteNum == 0) {
                                    binding.rvZone.bindingAdapter.notifyItemChanged(this@PostDetailsClickHandler.activity.content.toInt(), false)
                                    return
                                }
                                upvoteNum--
                            }
                            binding.rvZone.bindingAdapter.notifyItemChanged(this@PostDetailsClickHandler.activity.content.toInt(), false)
                        }
                    } else {
                        // 二级评论点赞
                        (binding.rvZone.models!![content.toInt()] as CommentsChildrenData).run {
                            // This branch applies the same toggle to reply rows, including the
                            // guard that keeps upvoteNum from dropping below zero.
                            upvoteFlag = if (upvoteFlag != 1) 1 else 0
                            if (upvoteFlag == 1) {
                                upvoteNum++
                            } else {
                                if (upvoteNum == 0) {
                                    binding.rvZone.bindingAdapter.notifyItemChanged(this@PostDetailsClickHandler.activity.content.toInt(), false)
                                    return
                                }
                                upvoteNum--
                            }
                            binding.rvZone.bindingAdapter.notifyItemChanged(this@PostDetailsClickHandler.activity.content.toInt(), false)
                        }
                    }
                }
            }
        }
    }
}
