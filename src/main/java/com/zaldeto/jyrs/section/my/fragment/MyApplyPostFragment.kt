/*
 * Shows a paged list of ForumData posts for userId and sends taps on a row's parts to a profile
 * screen, the post's detail screen or a popup. initData asks MyCentreFragmentViewModel for posts.
 * Its forumFeatured live data returns each page, and createObserver either puts that page in place
 * of the rows or appends it, then closes the refresh layout's loading states. Pulling up to load
 * more reruns initData with the same request map.
 */
package com.zaldeto.jyrs.section.my.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel

class MyApplyPostFragment :
    BaseVMFragment<FragmentRecyclerViewBinding, MyCentreFragmentViewModel>() {
    /**
     * Empty until the creator assigns it, and it is read each time initData runs. An unassigned
     * fragment sends "userId" with an empty string.
     */
    var userId = ""

    override fun createObserver() {
        // A curPage of 1 is a fresh list, so it replaces every row; any other page is appended.
        // For example, page 1 with 10 posts and then page 2 with 10 posts gives 20 rows.
        mViewModel.forumFeatured.observe(viewLifecycleOwner) { pageBean ->
            if (pageBean.curPage == 1) {
                binding.rvZone.models = pageBean.data
            } else {
                binding.rvZone.addModels(pageBean.data)
            }
            // When hasMore is false, the footer goes into its no-more-data state and further
            // pull-ups stop loading. finishRefresh runs on every page, so a pull-down spinner is
            // closed whichever page arrives.
            if (!pageBean.hasMore) binding.smartRefreshLayout.finishLoadMoreWithNoMoreData() else binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        mViewModel.getMyApplyPost(mutableMapOf("userId" to userId))
    }

    override fun initView() {
        // The map carries no page number, so which page comes back depends on state outside this
        // fragment.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            initData()
        }
        binding.stateLayout.onRefresh { }
        binding.rvZone.run {
            linear()
            divider {
                setColor(Color.TRANSPARENT)
                // A transparent 4 dp divider leaves only a gap between rows.
                setDivider(4, true)
            }
            setup {
                addType<ForumData>(R.layout.item_forum_featured)
                onBind {
                    // Each bind writes the author's nickname and the post title into the row.
                    findView<TextView>(R.id.iv_avatar).text = getModel<ForumData>().nickName
                    findView<TextView>(R.id.tv_title).text = getModel<ForumData>().title
                }
                onClick(R.id.iv_avatar) {
                    // Types "3" and "4" send only the user id. Any other type, null included, also
                    // sends the nickname and avatar.
                    val itemBean = getModel<ForumData>()
                    // Both kinds of item open the author's profile page (UserInformationActivity,
                    // by user id), the app's one home page of a user.
                    if (listOf("3", "4").contains(itemBean.type)) Bundle().apply {
                        putString(Constant.INTENT_USER_ID, itemBean.userId)
                    }.goto(UserInformationActivity())
                    else
                        bundleOf(
                            "nickname" to itemBean.nickName,
                            Constant.INTENT_USER_ID to itemBean.userId,
                            "avatar" to itemBean.avatar
                        ).goto(UserInformationActivity())
                }
                onClick(R.id.ll_comments) {
                    val itemBean = getModel<ForumData>()
                    //评论
                    Bundle().apply {
                        // Comments and likes are on the post's detail screen, which gets the post id.
                        putString(Constant.INTENT_FORUM_ID, itemBean.postId)
                    }.goto(ApplyPostDetailsActivity())
                }
                // Goes to the same screen as the comments area, with OPERATE set to "1" in the
                // extras as well.
                onClick(R.id.ll_praise) {
                    val itemBean = getModel<ForumData>()
                    Bundle().apply {
                        putString(Constant.INTENT_FORUM_ID, itemBean.postId)
                        putString(BundleBeanConstant.OPERATE, "1")
                    }.goto(ApplyPostDetailsActivity())
                }
                onClick(R.id.iv_more) {
                    val itemBean = getModel<ForumData>()
                    // The popup is built from the host activity and this row's ForumData.
                    OneRecommendationFloatWindow(
                        this@MyApplyPostFragment.requireActivity(), itemBean
                    ).showPopupWindow()
                }
            }
        }
    }

    override fun initListener() {

    }

    /** Item layout of the application posts (item_apply_post_hot_search), for BRV's interface pool; kind 2 is the one the setup passes. */
    class ProfileLambdaA(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_apply_post_hot_search
    }

    /** Item layout of the application posts (item_apply_post_hot_search), for BRV's class pool; kind 2 is the one the setup passes. */
    class ProfileLambdaB(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_apply_post_hot_search
    }
}
