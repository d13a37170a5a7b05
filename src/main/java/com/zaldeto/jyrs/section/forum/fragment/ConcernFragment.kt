/*
 * Runs the forum's follow tab: initView builds a followed-users adapter and a post adapter and
 * subscribes to follow/like live-bus events, initData starts with loadFollowerState, and
 * refreshForum picks a request from selectType ("5", "3" or "4"). Upvotes are two-step: a tap
 * records selectedPosition and asks the view model to upvote, then focusMessage, thumbsMessage or
 * a live-bus event of nonzero type calls toggleUpvote, which flips that row locally.
 * selectedPosition, selectType and userId are the state shared between these paths.
 * rvConcernAdapter and forumAdapter use !!, so they throw if read before initView has run.
 */
package com.zaldeto.jyrs.section.forum.fragment

import com.zaldeto.jyrs.common.widget.ImagePreviewActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.FollowerFlagData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.databinding.FragmentConcernBinding
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import forum.ui.ForumAdapters
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import kotlinx.coroutines.launch
import app.adapter.AdapterActionLambda
import app.adapter.ItemViewBinder
import app.course.coroutine.DispatchLambda
import app.course.detail.CallbackDispatcher
import app.forum.callbacks.ForumDispatchHandler
import app.forum.refresh.ItemCheckToggler
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/**
 * 论坛 - 关注
 */
class ConcernFragment : BaseVMFragment<FragmentConcernBinding, ForumRecommendViewModel>() {

    private var listAdapter: BindingAdapter? = null
    private var zoneAdapter: BindingAdapter? = null
    private var pendingAdapter: BindingAdapter? = null
    val menuItems = arrayListOf<SelectMenuData>()
    /**
     * -1 means no upvote is waiting; toggleUpvote returns early on it and resets to it after each
     * flip.
     */
    var selectedPosition = -1
    /**
     * Default filter; refreshForum falls back to "5" when handed an empty string.
     */
    var selectType: String = "5"

    /**
     * Filled only by a live-bus event of type 0, then passed to requestForum.
     */
    var userId: String = ""

    override fun initView() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Continues from the current page; a plain refreshForum restarts at the first page.
            refreshForum(selectType, firstPage = false)
        }
        // Cleared first so that running initView again does not repeat the three menu entries.
        menuItems.clear()
        menuItems.add(SelectMenuData("全部关注"))
        menuItems.add(SelectMenuData("关注的人"))
        menuItems.add(SelectMenuData("关注的版块"))

        // ---- 关注列表 (user) ----
        listAdapter = BindingAdapter().apply {
            addType<UserBaseAppVo>(R.layout.item_forum_concern)
            addType<String>(R.layout.item_forum_concern)
            onBind(ItemViewBinder(13))
            // 勾选推荐的人：点选整行或勾选框
            onChecked(ItemCheckToggler(this))
            onClick(R.id.checkbox, R.id.cl_concern, block = AdapterActionLambda(this, 1))
            // A partial update whose payloads include false becomes a full rebind of the row,
            // because notifyItemChanged is called without a payload.
            onPayload { payloads ->
                if (payloads.contains(false)) {
                    notifyItemChanged(modelPosition)
                }
            }
            // Opens the profile for the userId of the row's UserBaseAppVo.
            onFastClick(R.id.ivHead, R.id.tvName) {
                val user = getModel<UserBaseAppVo>()
                UserInformationActivity.ActivityLauncher.start(requireActivity(), user.userId)
            }
        }
        // ---- 论坛帖子 ----
        zoneAdapter = BindingAdapter().apply {
            with(ForumAdapters) { setupForumAdapter(requireActivity()) }
            onClick(R.id.ivUpvote) {
                // Remembers the row so toggleUpvote can update it once the view model reports
                // back.
                selectedPosition = modelPosition
                mViewModel.upvote(getModel<ForumData>())
            }
            onClick(R.id.ivQuotes) {
                // With commentFlag "1" the post details open; otherwise images are previewed, post
                // id first, then each media id, all mapped through ForumUtils.getAddr2. Post "p1"
                // with media "m1" and "m2" gives three addresses in that order.
                if (getModel<ForumData>().commentFlag == "1") {
                    PostDetailsActivity.Launcher.start(requireActivity(), getModel<ForumData>().id)
                } else {
                    val ids = arrayListOf<String>().apply {
                        add(getModel<ForumData>().id)
                    }
                    if (getModel<ForumData>().forumHasMedList != null) {
                        run {
                            getModel<ForumData>().forumHasMedList!!.forEach { f ->
                                ids.add(f.id)
                            }
                            ImagePreviewActivity.start(
                                requireContext(),
                                ids.toTypedArray().map { id -> ForumUtils.getAddr2(id) }
                            )
                        }
                    } else {
                        ImagePreviewActivity.start(
                            requireContext(),
                            ids.toTypedArray().map { id -> ForumUtils.getAddr2(id) }
                        )
                    }
                }
            }
            onFastClick(R.id.tvQuotes, R.id.tvQuotes2) {
                this@ConcernFragment.showToast("敬请期待")
            }
        }

        // 监听关注/点赞的 live-bus 事件
        receiveEventLive<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) {
            // If reading the event type throws, the event is dropped.
            val type = try {
                it.type
            } catch (e: Exception) {
                return@receiveEventLive
            }
            try {
                // Type 0 stores the user and reloads posts; any other type flips the upvote on the
                // selected row.
                if (type == 0) {
                    userId = it.userId
                    reloadForumList()
                } else {
                    toggleUpvote()
                }
            } catch (e: Exception) {
                return@receiveEventLive
            }
        }
    }

    fun refreshForum(selectType: String, firstPage: Boolean = true) {
        // The index is reset only for a first-page load, so load-more keeps paging from where it
        // stopped.
        if (firstPage) mViewModel.resetIndex()
        this.selectType = selectType.ifEmpty { "5" }
        // A selectType other than "5", "3" or "4" matches no branch and sends no request.
        when (this.selectType) {
            "5" -> {
                mViewModel.loadFollowerState()
            }
            "3" -> {
                lifecycleScope.launch {
                    // If the follower check fails, the coroutine ends and no list request is made.
                    val resp = try {
                        RxHttp.get("/business/forumpost/forum_post/front/getUserHasFollower")
                            .toAwaitResponse<FollowerFlagData>()
                            .await()
                    } catch (e: Exception) {
                        return@launch
                    }
                    mViewModel.followerFlag = resp.followerFlag
                    // Following someone gives recommendations with searchType "3"; following no
                    // one falls back to the follower-state load.
                    if (mViewModel.followerFlag.netInt2Boolean()) {
                        mViewModel.fetchRecommend(
                            flag = false,
                            options = mapOf("searchType" to "3")
                        )
                    } else {
                        mViewModel.loadFollowerState()
                    }
                }
            }
            "4" -> {
                // Here searchType is always "4", taken from selectType.
                mViewModel.fetchRecommend(
                    flag = false,
                    options = mapOf("searchType" to this.selectType)
                )
            }
        }
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The cast requires the parent fragment to be a ForumRecommendationsFragment; otherwise it
     * throws ClassCastException. The parent's refresh layout and this fragment's header or footer
     * are both closed.
     */
    override fun dismissSmartRefreshLayout() {
        (requireParentFragment() as ForumRecommendationsFragment).dismissSmartRefreshLayout()
        binding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initData() {
        mViewModel.loadFollowerState()
    }

    override fun createObserver() {
        // 无关注时显示推荐的人(两列勾选), 有关注时显示帖子
        mViewModel.recommendUsers.observe(viewLifecycleOwner) { CallbackDispatcher(this, 15)(it) }
        mViewModel.toastMessageAlias.observe(viewLifecycleOwner) { success ->
            showToast(success)
            // 一键关注之后刷新列表
            ForumDispatchHandler(this, 2)(success)
        }
        mViewModel.recommendData.observe(viewLifecycleOwner) { DispatchLambda(this, 13)(it) }
        // The focus and thumbs results take the same path, so either one flips the selected row.
        mViewModel.focusMessage.observe(viewLifecycleOwner) {
            toggleUpvote()
        }
        mViewModel.thumbsMessage.observe(viewLifecycleOwner) {
            toggleUpvote()
        }
    }

    fun reloadForumList() {
        // rvZone 未绑定 BindingAdapter 时抛出异常
        binding.rvZone.bindingAdapter
        // Without models set on the adapter, no request is made.
        if (binding.rvZone.bindingAdapter.models == null) return
        // The request runs in lifecycleScope, so it is cancelled along with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            mViewModel.requestForum(
                userId = userId
            ).collect {

            }
        }
    }

    /**
     * The count is changed before the flag flips, because the old flag picks the direction. Flag
     * "1" with 10 upvotes becomes "0" with 9; flag "0" with 10 becomes "1" with 11.
     */
    fun toggleUpvote() {
        if (selectedPosition == -1) return
        // selectedPosition must still index a ForumData row in rvZone's models, or the cast or the
        // index throws.
        val item = binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData
        if (item.upvoteFlag == "1") {
            item.upvoteNum -= 1
        } else {
            item.upvoteNum += 1
        }
        item.upvoteFlag = if (item.upvoteFlag == "1") "0" else "1"
        // The false payload is the one that the onPayload handler in initView turns into a full
        // rebind.
        binding.rvZone.bindingAdapter.notifyItemChanged(
            selectedPosition,
            false
        )
        // Reset so that a later event with no new tap does not flip the same row again.
        selectedPosition = -1
    }

    /** The follow filter menu's list (全部关注/关注的人/关注的版块), built the first time the menu opens. */
    var adapter: BindingAdapter? = null

    /** The followed-users list (UserBaseAppVo rows with their checked state), set up in initView. */
    val rvConcernAdapter: BindingAdapter get() = listAdapter!!

    /** The forum post list adapter (ForumData rows), set up in initView. */
    val forumAdapter: BindingAdapter get() = zoneAdapter!!
}
