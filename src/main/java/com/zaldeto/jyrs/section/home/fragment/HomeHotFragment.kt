/*
 * Shows the hot home tab. initView sets up the refresh layout, two banners and several BRV lists,
 * and initListener attaches click handlers to the banners and "more" links. createObserver listens
 * to the view model and the event channels. When hotDataLiveData emits, HomeDataLoadStep fills
 * those views in five steps, 100 ms apart, inside lifecycleScope. Follow/like events either store
 * a user id or flip the upvote of the post at selectedPosition, so selectedPosition must hold a
 * valid rvForum index before such an event arrives.
 */
package com.zaldeto.jyrs.section.home.fragment

import com.zaldeto.jyrs.R
import com.drake.brv.utils.*
import com.drake.brv.annotaion.DividerOrientation
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.callback.ViewEventDispatcher
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.HomeHotData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.databinding.FragmentHotHomeBinding
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.adapter.HomeHotPriceBannerImageAdapter
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zhpan.bannerview.BannerViewPager
import forum.ui.ForumAdapters
import app.helper.CommonHelpers
import app.home.hot.HomeHotBannerBinder
import app.home.hot.HomeHotClickHandler
import app.home.hot.HomeHotCourseNav
import app.home.hot.HomeHotForumBinder
import app.home.hot.HomeHotForumNav
import app.home.hot.HomeHotItemHandler
import app.home.hot.HomeHotLoginBinder
import app.home.hot.HomeHotMenuBinder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeHotFragment : BaseVMFragment<FragmentHotHomeBinding, HomeHotViewModel>() {
    /**
     * Set by casting binding views in initView; null before that, so HomeDataLoadStep's safe calls
     * skip the banners if data arrives first.
     */
    private var courseBanner: BannerViewPager<RecommendCourseSlideVo>?=null
    private var priceBanner: BannerViewPager<RecommendPricesItem>?=null
    /**
     * -1 means no post is selected; both toggleUpvote and the follow/like receiver check for it.
     */
    var selectedPosition: Int=-1
    /**
     * Holds the user id from the most recent type-0 follow/like event.
     */
    var selectedUserId :String=""

    override fun createObserver() {
        // Each emission starts its own staged load, so two quick emissions run their steps
        // interleaved.
        mViewModel.hotDataLiveData.observe(viewLifecycleOwner, Observer { dataBean->
            lifecycleScope.launch {
                HomeDataLoadStep(this@HomeHotFragment,dataBean)
            }
        })
        mViewModel.bannerLiveData.observe(viewLifecycleOwner, Observer {
        })
        mViewModel.priceLiveData.observe(viewLifecycleOwner, Observer {
        })
        mViewModel.toastLiveData.observe(viewLifecycleOwner, Observer {

        })
        // Type 0 takes the follow path and stores the user id; any other type flips the upvote,
        // and only when a post is selected.
        receiveEvent<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE){ data ->
            if (data.type == 0) {
                selectedUserId = data.userId
                lifecycleScope.launch {
                    refreshFollowStatus(this@HomeHotFragment)
                }
            } else if (selectedPosition != -1) {
                toggleUpvote()
            }
        }
    }

    fun toggleUpvote() {
        if (selectedPosition == -1) return  // 未选中帖子时不处理
        val recyclerView = binding.rvForum
        val adapter = recyclerView.bindingAdapter
        // The !! throws if rvForum has no models yet, an index past the list end throws, and the
        // cast fails for any item that isn't ForumData.
        val models = adapter.models!!
        val item = models[selectedPosition] as ForumData
        // 点赞状态切换：1变0，0变1；帖子点赞量同步增减
        val oldUpvoteFlag = item.upvoteFlag ?: "0"
        val newUpvoteFlag = if (oldUpvoteFlag == "1") "0" else "1" // 切换标记
        val newUpvoteNum = if (oldUpvoteFlag == "1") {
            item.upvoteNum - 1
        } else {
            item.upvoteNum + 1
        }
        //真正更新数据
        item.upvoteFlag = newUpvoteFlag
        item.upvoteNum = newUpvoteNum
        // A non-null payload lets RecyclerView's default animator reuse the same holder, so the
        // row updates in place instead of cross-fading.
        adapter.notifyItemChanged(selectedPosition, false)
    }

    override fun initData() {
    }

    override fun initListener() {
        // Page clicks pass through throttleFirst and are then wrapped in ViewEventDispatcher; the
        // price banner below uses the same pattern.
        binding.bannerView.setOnPageClickListener(ViewEventDispatcher(ButtonDelayUtil.throttleFirst(block = HomeHotBannerBinder(
            this@HomeHotFragment,
            0
        )),25))
        binding.tvCourseMore.onClick(block=HomeHotCourseNav(this@HomeHotFragment,0))
        binding.tvForumMore.onClick(block=HomeHotForumNav(this@HomeHotFragment,0))
        binding.tvEncyclopediaMore.onClick(block=HomeHotClickHandler(this@HomeHotFragment,1))
        binding.bannerPriceView.setOnPageClickListener(ViewEventDispatcher(ButtonDelayUtil.throttleFirst(block = HomeHotItemHandler(this@HomeHotFragment,1)),24))

    }

    override fun initView() {
        binding.smartRefreshLayout.setEnableLoadMore(true)

        // Login success and the hot-refresh event both scroll to the top and call autoRefresh,
        // which runs the CommonHelpers refresh listener set below.
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS){
            binding.nestedScrollView.smoothScrollTo(0,0)
            binding.smartRefreshLayout.autoRefresh()
        }
        receiveEventLive<String>(Constant.LIVE_HOME_HOT_LIVE_REFRESH){
            binding.nestedScrollView.smoothScrollTo(0,0)
            binding.smartRefreshLayout.autoRefresh()
        }

        binding.smartRefreshLayout.setOnRefreshListener(CommonHelpers())

        // The four menu entries are fixed here with ids 1 to 4 and are not loaded from the view
        // model.
        val dynamicMenuList = arrayListOf(
            MenuData(R.mipmap.ic_menu_course, "课程",1),
            MenuData(R.mipmap.ic_menu_encyclopedia, "检验百科",2),
            MenuData(R.mipmap.ic_menu_community, "社区",3),
            MenuData(R.mipmap.ic_menu_experience, "应用心得",4)
        )
        courseBanner=binding.bannerView as BannerViewPager<RecommendCourseSlideVo>
        checkNotNull(binding.bannerView)
        courseBanner?.apply {
            setAdapter(CourseBannerImageAdapter())
            // Binding the banner to the fragment lifecycle lets BannerViewPager pause and resume
            // its looping with the fragment.
            setLifecycleRegistry(lifecycle)
        }

        binding.rvSection.setHasFixedSize(true)
        binding.rvSection.grid(4)
        binding.rvSection.setup(HomeHotLoginBinder(this@HomeHotFragment,2))
            .models = dynamicMenuList

        binding.rvClassify.setHasFixedSize(true)
        // Scrolling is off so the enclosing NestedScrollView handles the scroll gesture.
        binding.rvClassify.grid(5, scrollEnabled = false)
        binding.rvClassify.setup(HomeHotForumBinder(this@HomeHotFragment,2))

        binding.rvTeacher.setHasFixedSize(true)
        binding.rvTeacher.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL)
        binding.rvTeacher.addItemDecoration(
            DefaultDecoration(binding.rvTeacher.context).apply {
                // 12 with true means 12 dp, and the divider is drawn after each item, including
                // the last, but not before the first.
                setDivider(12, true)
                startVisible = false
                endVisible = true
                // -1 as an ARGB int is opaque white.
                setColor(-1)
            }
        )
        binding.rvTeacher.setup(HomeHotBannerBinder(this@HomeHotFragment,1))

        priceBanner=binding.bannerPriceView as BannerViewPager<RecommendPricesItem>
        // User swipes are disabled, so the vertical price banner moves only on its own, keeping
        // three pages off screen.
        binding.bannerPriceView.setUserInputEnabled(false)
        checkNotNull(binding.bannerView)
        priceBanner?.apply {
            setAdapter(HomeHotPriceBannerImageAdapter())
            setLifecycleRegistry(lifecycle)
            setOffScreenPageLimit(3)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        }
        binding.rvEncyclopedia.setHasFixedSize(true)
        binding.rvEncyclopedia.linear()
        binding.rvEncyclopedia.addItemDecoration(DefaultDecoration(binding.rvEncyclopedia.context))
        binding.rvEncyclopedia.setup(HomeHotMenuBinder(this@HomeHotFragment,1))

        val forumAdapter = BindingAdapter()
        val activity = requireActivity()
        // with brings ForumAdapters into scope so its setupForumAdapter extension can be called on
        // forumAdapter.
        with(ForumAdapters) { forumAdapter.setupForumAdapter(activity) }
        forumAdapter.onClick(R.id.tv_follow, block = HomeHotItemHandler(this@HomeHotFragment,0))
        forumAdapter.onClick(R.id.tv_like, block = HomeHotLoginBinder(this@HomeHotFragment,0))
        // The spread operator passes both view ids to the vararg parameter.
        forumAdapter.onFastClick(*intArrayOf(R.id.cl_forum_content, R.id.tv_forum_upvote), block = HomeHotForumBinder(this@HomeHotFragment,0))

        binding.rvForum.linear()
        binding.rvForum.addItemDecoration(
            DefaultDecoration(binding.rvForum.context).apply {
                this.setDivider(1)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_list_divider))
            }
        )
        binding.rvForum.setAdapter(forumAdapter)
        binding.rvForum.setHasFixedSize(true)
        (binding.rvClassifyForum.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvClassifyForum.setHasFixedSize(true)
        binding.rvClassifyForum.addItemDecoration(
            DefaultDecoration(binding.rvClassifyForum.context).apply {
                // A grid divider of 11 dp with color 0 (fully transparent) acts only as spacing
                // between cells.
                orientation = DividerOrientation.GRID
                setDivider(11, true)
                setColor(0)
            }
        )
        binding.rvClassifyForum.grid(5, scrollEnabled = false)
        binding.rvClassifyForum.setup(HomeHotItemHandler(this@HomeHotFragment,3))
    }
    /**
     * Each delay suspends on the main thread, so sections appear about 100 ms apart, roughly 500
     * ms in total. If lifecycleScope is cancelled during a delay, the remaining steps never run.
     */
    suspend fun HomeDataLoadStep(fragment: HomeHotFragment, data: HomeHotData) {
        // 分步加载，每步之前等待100毫秒
        // 步骤1：加载课程轮播
        delay(100)
        // create builds the banner pages from the given list.
        fragment.courseBanner?.create(data.recommendSlide)

        // 步骤2：加载价格轮播和推荐百科
        delay(100)
        fragment.priceBanner?.create(data.recommendPrices)
        fragment.binding.rvEncyclopedia.models = data.recommendGuide

        // 步骤3：加载推荐课程
        delay(100)
        fragment.binding.rvTeacher.models = data.recommendSelectCourse

        // 步骤4：加载社区帖子
        delay(100)
        fragment.binding.rvForum.models = data.forumPostPageVoList

        // 步骤5：加载论坛板块
        delay(100)
        fragment.binding.rvClassifyForum.models = data.forumPlateVoList


    }
    private suspend fun refreshFollowStatus(fragment: HomeHotFragment){
    }

    override fun showError() {
        val activity = requireActivity() as MainActivity
    }

}
