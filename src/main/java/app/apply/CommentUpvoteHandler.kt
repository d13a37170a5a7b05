/*
 * Toggles an upvote, with the handler's id choosing the target: 0 means the comment or reply row
 * at index replyTo in the activity's rvZone list, and any other value means the post itself. A row
 * upvote is flipped and counted locally, and then the row is redrawn. A post upvote is first sent
 * to the view model and then flipped in postInfo. All state read and written belongs to the held
 * ApplyPostDetailsActivity, so replyTo must already point at the tapped row when this is invoked.
 */
package app.apply

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity

class CommentUpvoteHandler(val _this: ApplyPostDetailsActivity, val id: Int) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        when (id) {


            0 -> {
                content as String


                with(_this) {

                    // Top-level comments and replies share one list, so the row's type decides
                    // which entity's flag and count change; any row that is not CommentsData is
                    // cast to CommentsChildrenData.
                    if (binding.rvZone.models!![replyTo.toInt()] is CommentsData) {

                        (binding.rvZone.models!![replyTo.toInt()] as CommentsData).apply {
                            //点赞取消点赞

                            upvoteFlag = if (upvoteFlag == 1) {
                                0
                            } else {
                                1
                            }

                            if (upvoteFlag == 1) {

                                upvoteNum++
                            } else {
                                // This keeps the count from going negative: if the flag drops from
                                // 1 to 0 while upvoteNum is 0, the row is only redrawn. Otherwise,
                                // for example, flag 1 with 5 upvotes becomes flag 0 with 4.
                                if (upvoteNum == 0) {
                                    binding.rvZone.bindingAdapter
                                        .notifyItemChanged(replyTo.toInt(), false)
                                    return
                                }
                                upvoteNum--

                            }
                            binding.rvZone.bindingAdapter
                                .notifyItemChanged(replyTo.toInt(), false)
                        }

                    } else {
                        //回复

                        (binding.rvZone.models!![replyTo.toInt()] as CommentsChildrenData).apply {
                            //点赞取消点赞

                            upvoteFlag = if (upvoteFlag == 1) {
                                0
                            } else {
                                1
                            }

                            if (upvoteFlag == 1) {

                                upvoteNum++
                            } else {
                                // Same zero guard as for top-level comments: an un-upvote at 0
                                // redraws the row and returns without decrementing.
                                if (upvoteNum == 0) {
                                    binding.rvZone.bindingAdapter
                                        .notifyItemChanged(replyTo.toInt(), false)
                                    return
                                }
                                upvoteNum--

                            }

                            binding.rvZone.bindingAdapter
                                .notifyItemChanged(replyTo.toInt(), false)
                        }

                    }

                }
            }

            else -> {
                with(_this) {
                    mViewModel.postInfo.value!!.apply {
                        // The request argument is taken from the flag before it is flipped below,
                        // so "1" sends 0 and anything else sends 1; flipping first would send the
                        // opposite action.
                        mViewModel.addOrDisapprovedPost(
                            forumId,
                                if (upvoteFlag == "1") {
                                    0
                                } else {
                                    1
                                }
                        )
                        //获取当前点赞 状态进行修改
                        upvoteFlag = if (upvoteFlag == "1") {
                            "0"
                        } else {
                            "1"
                        }
                    }
                }
            }


        }


    }


}
