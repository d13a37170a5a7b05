/*
 * Shows one user's question posts in a pull-to-refresh list. A tap on a row opens a forum
 * classification screen or a post details screen, and two buttons in each row pass the row's
 * position to the view model's like and collect actions. initData requests the posts using the
 * user id stored in the fragment arguments. The forumPosts observer ends the refresh, replaces the
 * list models and switches the state layout between empty and content. Pull-to-refresh runs
 * initData again, so each refresh goes back through that same observer.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel

class MyIssueFragment() :
    BaseVMFragment<FragmentRecyclerViewBinding, MyCentreFragmentViewModel>() {
    // The id travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(userId: String) : this() { arguments = bundleOf(Constant.INTENT_USER_ID to userId) }
    /**
     * The id is read again from the arguments on every access. If no id was stored, orEmpty turns
     * the missing value into an empty string. requireArguments throws if the fragment was built
     * with the no-argument constructor and no arguments were set.
     */
    val userId: String get() = requireArguments().getString(Constant.INTENT_USER_ID).orEmpty()
    override fun initView() {
        // The spinner keeps going until the forumPosts observer calls finishRefresh, so it only
        // stops once the view model posts a value.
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
                // Only a type of exactly "1" opens the classification screen, using
                // organizationId. Any other type opens post details, using postId.
                if (forumData.type == "1") {//点击社区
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
            // 点赞和收藏共用一个点击回调
            onClick(R.id.cl_forum_content, R.id.tv_forum_upvote) {
                // The view id tells the two views apart: cl_forum_content goes to clickLike and
                // tv_forum_upvote goes to clickCollect. Both receive modelPosition, the row's
                // index in the adapter models, so the view model has to index the same list.
                when (it) {
                    R.id.cl_forum_content -> mViewModel.clickLike(modelPosition)
                    else -> mViewModel.clickCollect(modelPosition)
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // The id is sent under the key "userId", even when it is empty.
        mViewModel.getMyAskPost(mutableMapOf(Pair("userId", userId)))
    }

    override fun createObserver() {
        mViewModel.forumPosts.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            // A null response and null data both count as empty in the check below, so they show
            // the empty state.
            binding.rvZone.models = it?.data
            if (it?.data.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
    }

}
