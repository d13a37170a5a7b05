/*
 * Lists one user's own posts with pull-to-refresh, row navigation and like/collect forwarding, and
 * keeps each row's upvote state in step on the device. choosePosition records the row acted on
 * most recently. toggleUpvote flips that row's upvoteFlag and adjusts upvoteNum. It runs whenever
 * userPosts emits, and whenever a LiveBusFollowLike event of type 1 arrives. The receiver for that
 * event is only registered on the first tv_like tap, and likeReceiverAdded keeps it to a single
 * registration. forumPosts supplies the list contents and decides between the empty and content
 * states.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import androidx.core.content.ContextCompat
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel

class MyPostFragment() :
    BaseVMFragment<FragmentRecyclerViewBinding, MyCentreFragmentViewModel>() {
    // The id travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(userId: String) : this() { arguments = bundleOf(Constant.INTENT_USER_ID to userId) }
    val userId: String get() = requireArguments().getString(Constant.INTENT_USER_ID).orEmpty()

    /**
     * -1 means no row has been chosen yet, and toggleUpvote returns early in that case. The
     * like/collect click and the tv_like click set it to the row's model position. Nothing resets
     * it after a toggle.
     */
    var choosePosition: Int = -1

    /**
     * Set once the event receiver exists, so later tv_like taps do not register another receiver.
     */
    private var likeReceiverAdded = false

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.stateLayout.onEmpty { }
        binding.rvZone.linear().divider {
            setDivider(1)
            includeVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_list_divider))
        }
        binding.rvZone.setup {
            val activity = requireActivity()
            addType<ForumData>(R.layout.layout_forum)
            onBind { }
            R.id.cl_post_item.onClick {
                val forumData = getModel<ForumData>()
                if (forumData.type == "1") {
                    ForumClassificationActivity.start(
                        activity,
                        forumData.organizationId
                    )
                } else {//点击普通帖子
                    PostDetailsActivity.Launcher.start(
                        activity,
                        forumData.postId
                    )
                }
            }
            //点赞、收藏
            onClick(R.id.cl_forum_content, R.id.tv_forum_upvote) {
                // The position is stored before the view model call so that toggleUpvote knows
                // which row to update when userPosts emits.
                choosePosition = modelPosition
                when (it) {
                    R.id.cl_forum_content -> mViewModel.clickLike(choosePosition)
                    else -> mViewModel.clickCollect(modelPosition)
                }
            }
            R.id.tv_like.onClick {
                choosePosition = modelPosition
                // 点赞事件到达时同步列表中的点赞状态
                if (!likeReceiverAdded) {
                    likeReceiverAdded = true
                    receiveEventLive<LiveBusFollowLike> {
                        // Events of any other type are ignored here.
                        if (it.type == 1) {
                            toggleUpvote()
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // Sends the user id under the key "userId", even when it is empty.
        mViewModel.getMyPost(mutableMapOf(Pair("userId", userId)))
    }

    override fun createObserver() {
        mViewModel.forumPosts.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            binding.rvZone.models = it?.data
            if (it?.data.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
        // Any emitted value triggers a toggle; the value itself is not read.
        mViewModel.userPosts.observe(viewLifecycleOwner) {
            toggleUpvote()
        }
    }

    /**
     * Requires the adapter models to be set and choosePosition to be inside them, otherwise the !!
     * or the index lookup throws. The count is changed using the old flag, and then the flag is
     * flipped. For example, flag "1" with 5 upvotes becomes "0" with 4. Flag "0", or any value
     * other than "1", gains one and becomes "1". notifyItemChanged with a payload then redraws
     * only that row.
     */
    fun toggleUpvote() {
        if (choosePosition == -1) {
            return
        }
        val data = binding.rvZone.bindingAdapter.models!![choosePosition] as ForumData
        if (data.upvoteFlag == "1") {
            data.upvoteNum = data.upvoteNum - 1
        } else {
            data.upvoteNum = data.upvoteNum + 1
        }
        data.upvoteFlag = if (data.upvoteFlag == "1") "0" else "1"
        binding.rvZone.bindingAdapter.notifyItemChanged(choosePosition, false)
    }

}
