/*
 * Handles scroll-to-top and the result of posting a comment on the post details screen, chosen by
 * kind. For a posted comment, it clears the input, shows the content, and raises the count label.
 * When collectState is "0", the comment becomes a new top row. Otherwise it is converted to a
 * CommentsChildrenData and inserted under its parent row. Resetting loaded, collectState and
 * selectedIndex at the end makes the next comment default to top level.
 */
package app.forum.callbacks

import util.JsonConverter
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity

class PostDetailsReplyHandler(private val activity: PostDetailsActivity, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }
                else -> {
                    value as CommentsData
                    binding.editReply.setText("")
                    binding.stateLayout.showContent()
                    mViewModel.commentPage++
                    binding.tvCommentNum.text = "共" + mViewModel.commentPage + "条评论"
                    if (collectState == "0") {
                        binding.rvZone.bindingAdapter.addModels(arrayListOf(value), true, 0)
                    } else {
                        val childrenData =
                            JsonConverter.fromJson(JsonConverter.toJson(value), CommentsChildrenData::class.java)
                        val data =
                            binding.rvZone.bindingAdapter.models!![if (selectedIndex == -1) content.toInt() else selectedIndex] as CommentsData
                        if (data.replyNum > 0 && !data.isHasMore) {
                            //刚开始没有子评论
                            if (data.children.isEmpty()) {
                                childrenData.index = 0
                                childrenData.loadedCommentSize = 1
                                childrenData.totalCommentSize = 4
                            }
                            data.isHasMore = true
                            binding.rvZone.bindingAdapter.notifyItemChanged(if (selectedIndex == -1) content.toInt() else selectedIndex, false)
                        }
                        // The new child goes to the front of data.children, matching its place
                        // directly below the parent in the list.
                        data.children.add(0, childrenData)
                        binding.rvZone.bindingAdapter.addModels(
                            arrayListOf(childrenData),
                            true,
                            if (selectedIndex == -1) content.toInt() + 1 else selectedIndex + 1
                        )
                    }
                    loaded = false
                    collectState = "0"
                    selectedIndex = -1
                }
            }
        }
    }
}
