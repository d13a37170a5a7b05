/*
 * Shows a home feed in one RecyclerView made of a header adapter of typed sections followed by an
 * adapter of forum posts, both fed by the view model through LiveData. Header rows start as
 * placeholders and are redrawn as a whole whenever one of several header streams emits, while the
 * post list is replaced wholesale when forumListLiveData emits. Taps on a post record its position
 * in selectedIndex, so that a later like event toggles that row's count locally. A follow stores
 * the author in followUserId before redrawing. Pull-to-refresh, login and refresh events all end
 * by stopping the refresh animation.
 */
package com.zaldeto.jyrs.section.home.fragment

import androidx.lifecycle.lifecycleScope
import app.callback.IndexedAction
import app.home.hot.HomeHotBindAction
import app.home.hot.HomeHotClickAction
import app.home.hot.HomeHotMenuAction
import app.home.hot.NewHomeHotBindingHandler
import app.home.hot.NewHomeHotCallback
import app.home.hot.NewHomeHotHolderBinder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.GuideData
import com.zaldeto.jyrs.common.entity.HomeHotInformation
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.ext.homeLinear
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zhpan.bannerview.BannerViewPager
import forum.ui.ForumAdapters.setupForumAdapter
import kotlinx.coroutines.launch
import com.drake.brv.reflect.TypeList
import kotlin.reflect.typeOf

/**
 * Open with generic binding and view model types; subclasses can change the header sections, the
 * starting page, the observers and the refresh setup through the open methods below.
 */
open class NewHomeHotFragment<VB : FragmentMassRecyclerViewBinding, VM : HomeHotViewModel> : BaseVMFragment<VB, VM>() {
    lateinit var courseSlideBanner: BannerViewPager<RecommendCourseSlideVo> //近期课程推荐的广告牌
    lateinit var priceBanner: BannerViewPager<RecommendPricesItem>
    lateinit var hotInfoBanner: BannerViewPager<HomeHotInformation> //热门资讯的广告牌
    @JvmField
    var recyclerAdapter: BindingAdapter? = null //用于显示的recyclerView的adapter
    lateinit var recyclerView: RecyclerView //用于显示的recyclerView
    @JvmField
    var selectedIndex = -1
    @JvmField
    var followUserId = ""
    /**
     * Built on first access, which happens in initView; createAdapter reads lists from mViewModel,
     * so the view model must already exist by then.
     */
    val headAdapter by lazy { createAdapter() }

    override fun initView() {
        // Sets all four paddings to zero, overriding any padding that the layout gives the list.
        binding.rvZone.setPadding(0, 0, 0, 0)
        initRefreshLayout()

        // After a login event the feed scrolls to the top once data is loaded, but it reloads only
        // when the login succeeded and initialPage() is 0, sending the push device id and
        // deviceType "1".
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) { isLogin ->
            if (isLoaded()) {
                binding.rvZone.smoothScrollToPosition(0)
                binding.smartRefreshLayout.finishRefresh()
            }
            if (initialPage() == 0 && isLogin) {
                mViewModel.refreshHomeHotWithCache(
                    mapOf(
                        "deviceId" to PushServiceFactory.getCloudPushService().deviceId,
                        "deviceType" to "1",
                    ),
                )
            }
        }
        val bindingAdapter = BindingAdapter().apply {
            val activity = requireActivity()
            // The dispatcher casts its argument to Int, so anything else passed to it throws a
            // ClassCastException.
            setupForumAdapter(activity, dispatcher = { index ->
                selectedIndex = index as Int
            })
            // follow the row's author, like the row's post: a guest logs in first
            R.id.tv_follow.onClick(HomeHotMenuAction(this@NewHomeHotFragment, 0))
            // The tap is handed to toLoginActivity as its online action, together with this
            // adapter.
            R.id.tv_number_support.onClick {
                activity.toLoginActivity(online = IndexedAction(11, this@NewHomeHotFragment, this))
            }
            // Records the row's position so that a later like event acts on this row.
            R.id.rl_zone_share_content.onClick {
                selectedIndex = modelPosition
            }
            R.id.forum_entry_button.onClick {
                selectedIndex = modelPosition
            }
            onClick(R.id.cl_forum_content, R.id.tv_forum_upvote) {
                selectedIndex = modelPosition
            }
        }
        recyclerAdapter = bindingAdapter
        binding.rvZone.let {
            //是否使用固定宽或固定高，可以提升RV效率
            it.setHasFixedSize(false)
            // Header rows come first and posts after them, so position 0, used by the scroll
            // calls, is the first header row.
            it.homeLinear().adapter = ConcatAdapter(
                headAdapter,
                bindingAdapter,
            )
        }
    }

    /**
     * 首页头部的各个板块
     */
    open fun createAdapter(): BindingAdapter =
        BindingAdapter().apply {
            // each row's views are set up by its item type when created, and filled from its model on bind
            onCreate(NewHomeHotHolderBinder.NewHomeHotHolderBinder_0(this@NewHomeHotFragment))
            // Each type is matched against the model's class, which is why the placeholders below
            // are wrapped in TypeList with their full generic type.
            addType<List<RecommendCourseSlideVo>>(R.layout.item_home_hot_banner)
            addType<List<MenuData>>(R.layout.item_recommend_menu)
            addType<List<RecommendDiamondArea>>(R.layout.item_home_hot_area_rv)
            addType<List<RecommendSelectCourse>>(R.layout.item_home_hot_teacher)
            addType<GuideData>(R.layout.item_home_hot_encyclopedia)
            addType<List<SelectCourseCategoryVo>>(R.layout.item_recommend_category)
            addType<List<MeetingRecommend>>(R.layout.item_recommend_dev)
            addType<List<HomeHotInformation>>(R.layout.item_recommend_hot_notice)
            addType<List<LiveListData>>(R.layout.item_recommend_live)
            // Binding of every header row is delegated to HomeHotBindAction with mode 0.
            onBind(HomeHotBindAction(this@NewHomeHotFragment, 0))
            //先放入占位的数据，得到数据后再替换
            models = mutableListOf(
                TypeList<RecommendCourseSlideVo>(typeOf<TypeList<RecommendCourseSlideVo>>(), ArrayList()),
                TypeList<MenuData>(typeOf<TypeList<MenuData>>(), mViewModel.menuList),
                TypeList<RecommendDiamondArea>(typeOf<TypeList<RecommendDiamondArea>>(), mViewModel.hotClassifyList),
                TypeList<RecommendSelectCourse>(typeOf<TypeList<RecommendSelectCourse>>(), ArrayList()),
                GuideData(ArrayList(), ArrayList()),
                TypeList<SelectCourseCategoryVo>(typeOf<TypeList<SelectCourseCategoryVo>>(), ArrayList()),
            )
        }

    /**
     * Subclasses that return a value other than 0 skip the reload after login.
     */
    open fun initialPage(): Int = 0

    open fun homePageListener() {
        // These observers use the fragment itself as lifecycle owner, while those in
        // createObserver use viewLifecycleOwner.
        mViewModel.homeHotLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
        }
        mViewModel.forumListLiveData.observe(this) {
            // Replaces every post at once; selectedIndex keeps its number and now points into the
            // new list.
            recyclerAdapter?.models = it
        }
        // index2's unread message count: the red dot on the home header's message icon
        mViewModel.unreadCountLiveData.observe(this) {
            NewHomeHotBindingHandler.NewHomeHotBindingHandler_0(this)(it)
        }
        // index's propaganda slides: the home header's banner
        mViewModel.courseSlideLiveData.observe(this) {
            NewHomeHotBindingHandler.NewHomeHotBindingHandler_2(this)(it)
        }
        receiveEventLive<String>(Constant.LIVE_HOME_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun createObserver() {
        // Registers the shared page observers first, then this screen's own.
        homePageListener()
        mViewModel.firstObjectListLiveData.observe(viewLifecycleOwner) {
            NewHomeHotCallback.NewHomeHotCallback_1(this)(it)
        }
        // a like's or a follow's answer: the row last tapped shows its new count, the author's rows their follow
        mViewModel.thumbsMessage.observe(viewLifecycleOwner) {
            HomeHotBindAction(this, 1)(it)
        }
        mViewModel.focusMessage.observe(viewLifecycleOwner) {
            HomeHotClickAction(this, 2)(it)
        }
        // The emitted values are not read here; each of these streams just redraws every header
        // row.
        mViewModel.categoryListLiveData.observe(viewLifecycleOwner) {
            headAdapter.notifyDataSetChanged()
        }
        mViewModel.infoLiveData.observe(viewLifecycleOwner) {
            headAdapter.notifyDataSetChanged()
        }
        mViewModel.priceLiveData.observe(viewLifecycleOwner) {
            headAdapter.notifyDataSetChanged()
        }
        mViewModel.jsDataAliasLiveData.observe(viewLifecycleOwner) {
            headAdapter.notifyDataSetChanged()
        }
        mViewModel.toastLiveData.observe(viewLifecycleOwner) {
            headAdapter.notifyDataSetChanged()
        }

        receiveEvent<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) {
            // Type 0 is a follow; any other type counts as a like and needs a tapped row.
            if (it.type == 0) {
                //关注刷新
                followUserId = it.userId
                // Runs the redraw in lifecycleScope, so it is tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    recyclerAdapter?.notifyDataSetChanged()
                }
            } else if (selectedIndex != -1) {
                //点赞刷新
                toggleForumUpvote()
            }
        }
    }

    override fun initData() {
        // First load; refresh and login go through refreshHomeHot or its cached variant.
        mViewModel.refreshHomeHot()
    }

    /**
     * Declared final and empty, so subclasses cannot add listeners here.
     */
    final override fun initListener() {
    }

    open fun initRefreshLayout() {
        // Load-more is turned on, but only a refresh listener is set here.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refreshHomeHot()
        }
    }

    /**
     * 切换[selectedIndex]处论坛条目的点赞状态并刷新该条目
     */
    fun toggleForumUpvote() {
        if (selectedIndex == -1) return
        // Requires the adapter to be set and the model at selectedIndex to be a ForumData.
        val recyclerAdapterData = recyclerAdapter?.models!![selectedIndex] as ForumData
        //已点赞
        if (recyclerAdapterData.upvoteFlag == "1") {
            recyclerAdapterData.upvoteNum -= 1
        }
        //未点赞
        else {
            recyclerAdapterData.upvoteNum += 1
        }
        //取反
        recyclerAdapterData.upvoteFlag = if (recyclerAdapterData.upvoteFlag == "1") "0" else "1"
        // The false payload lets the adapter rebind the row partly instead of recreating it.
        recyclerAdapter?.notifyItemChanged(selectedIndex, false)
    }

    /** Set when an action (e.g. following an author) asked for the login first. */
    @JvmField
    var passiveCallLogin = false

    /** 关注帖子[forumId]的作者[userId]; the list redraws that author's rows as followed. */
    fun userFollowAdd(forumId: String, userId: String) {
        // Set before the request, so that the reply through focusMessage can mark this author's
        // rows as followed.
        followUserId = userId
        mViewModel.focusOnPeople(mapOf("toUserId" to userId, "status" to "1"))
    }
}
