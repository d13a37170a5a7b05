/*
 * Shows the mass-spectrometry zone of the home page as one RecyclerView whose rows are whole
 * zones, each bound from a list of one entity type or from a String divider. Loading starts in
 * initData with a loading indicator and mViewModel.getHomeAllData(), and pull-to-refresh calls the
 * same method again. Two LiveData streams from the view model are passed to handler objects built
 * on this fragment, and an app-wide event scrolls the list back to the top and starts a refresh.
 * The adapter wires click handling and a nested guide list when row views are created, then fills
 * that nested list on each bind.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.zaldeto.jyrs.common.entity.ForumData
import com.zhpan.bannerview.BannerViewPager
import app.home.hot.MassFragmentResultHandler
import app.home.hot.MassItemBinder
import app.home.hot.MassSpectrometryAdapterHandler
import app.forum.callbacks.ForumDispatchHandler
import com.zaldeto.jyrs.common.ext.onClick

class HomeMassSpectrometryFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {
    /** 轮播（MassFragmentBinder 创建条目时赋值） */
    @JvmField
    var banner: BannerViewPager<RecommendCourseSlideVo>? = null

    /**
     * Each call builds a new handler bound to this fragment and invokes it at once with the list,
     * so nothing is kept between calls.
     */
    private fun dealSecondZoneData(list: List<Any>) = MassFragmentResultHandler(this, 0)(list)

    /**
     * Same pattern as dealSecondZoneData, for the forum list.
     */
    private fun dealSecondForumData(list: List<ForumData>) = MassItemBinder(this, 0)(list)

    override fun createObserver() {
        super.createObserver()
    }
    override fun initData() {
        showLoading()
        mViewModel.getHomeAllData()
    }
    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    override fun createAdapter() = BindingAdapter().apply {
        // Runs once per created view holder rather than per bind, so listeners and the nested
        // adapter are attached once and reused when rows are recycled.
        onCreate { viewType ->
            // 产品展厅条目的「全部」打开专区展厅
            if (viewType == R.layout.item_showroom_product_swiper)
                // The handler is built inside the click lambda, so a new one is made for each
                // click and gets the clicked view.
                findView<View>(R.id.tvAll).onClick { ForumDispatchHandler(this@HomeMassSpectrometryFragment, 10)(it) }
            // 指南条目的列表
            if (viewType == R.layout.item_home_course_guide)
                // Scrolling is disabled so the nested guide list does not scroll inside the outer
                // list.
                findView<RecyclerView>(R.id.rv_teacher).linear(scrollEnabled = false).setup(MassSpectrometryAdapterHandler.MassSpectrometryAdapterHandler_0(this@HomeMassSpectrometryFragment))
        }
        // Each zone of the home page arrives as a list of its entity type
        addType<List<RecommendCourseSlideVo>>(R.layout.item_home_slide)
        addType<List<Expert>>(R.layout.item_home_expert_swiper)
        addType<List<HomeHotInfoData>>(R.layout.item_home_mass_news_model)
        addType<List<RecommendShowroomProduct>>(R.layout.item_showroom_product_swiper)
        addType<List<RecommendGuide>>(R.layout.item_home_course_guide)
        addType<List<NewsVideo>>(R.layout.item_home_course_top)
        addType<List<LiveListData>>(R.layout.item_home_live)
        addType<List<RecommendCourseTopCourseVo>>(R.layout.item_home_recommended_top_course)
        addType<String>(R.layout.item_home_divider_view)

        // If a row's layout has no rv_teacher, the safe call stops and getModel is not evaluated,
        // so rows such as the String divider never reach the List cast.
        onBind {
            // the guide section's list gets the section's guides (its item type here is the outer list's)
            itemView.findViewById<RecyclerView>(R.id.rv_teacher)?.models = getModel<List<Any?>>()
        }
    }
    override fun initialPage() = R.drawable.bg_zone_mass

    override fun homePageListener() {
        mViewModel.secondObjectListLiveData.observe(this) { secondObjectList ->
            dealSecondZoneData(secondObjectList)
        }
        mViewModel.secondForumListLiveData.observe(this) { secondForumList ->
            dealSecondForumData(secondForumList)
        }
        // The String payload is not read; any event on this key triggers the reset.
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            // Scrolling first brings the top of the list into view before the refresh starts.
            binding.rvZone.smoothScrollToPosition(0)
            // autoRefresh fires the refresh listener set in initRefreshLayout, so data is reloaded
            // through getHomeAllData.
            binding.smartRefreshLayout.autoRefresh()
        }
    }
    override fun initRefreshLayout() {
        // Load-more is enabled, but only a refresh listener is set here.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getHomeAllData()
        }
    }

    /** Item type of a mass-video row (NewsVideo registered as an interface): item_mass_video_list. */
    class ZoneIconFormatterA(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Ignores the item and the position, so every row gets this layout.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_mass_video_list
    }

    /** Item type of a mass-video row (NewsVideo registered as a class). */
    class ZoneIconFormatterB(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Returns the same layout as ZoneIconFormatterA for any arguments.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_mass_video_list
    }
}
