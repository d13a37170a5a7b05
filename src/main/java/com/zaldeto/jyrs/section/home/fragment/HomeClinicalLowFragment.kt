/*
 * Shows the smart-laboratory zone: header sections on top and forum posts below, both loaded by
 * one zone request on the smartIndex path. initData shows the loading state and fires the request,
 * and homePageListener sends the view model's two LiveData to headAdapter (sections) and
 * recyclerAdapter (posts). The section observer is where loading and the refresh indicator end.
 * Pull-to-refresh and the zone refresh event repeat the same request, and a delete-post event
 * removes the matching post row in place.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.LiveBusDelPost
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

/**
 * 智慧化实验室专区: the zone page's sections above its posts, as the other inspection zones show theirs.
 */
class HomeClinicalLowFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    // 智慧化实验室首页接口地址
    private val smartIndexPath = "/business/common/inspection/front/smartIndex"

    /**
     * Loading is shown before the request and is dismissed in the section observer set up in
     * homePageListener.
     */
    override fun initData() {
        showLoading()
        mViewModel.getZoneData(smartIndexPath)
        // 删除帖子后从列表中移除
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable ?: return@receiveEventLive
            // Only ForumData rows can match, so section and divider models in the same list are
            // passed over. An index of -1 means the deleted post is not in this list, and nothing
            // changes.
            val index = list.indexOfFirst { it is ForumData && it.id == post.postId }
            if (index == -1) return@receiveEventLive
            // The row is removed from the mutable list first, then only that position is notified,
            // so the list animates one removal instead of rebinding every row.
            list.removeAt(index)
            recyclerAdapter?.notifyItemRemoved(index)
        }
    }

    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    /**
     * Each addType keys a layout on the model's type, so each header section arrives as a whole
     * list and takes one row; a String model is drawn as a divider row.
     */
    override fun createAdapter(): BindingAdapter = BindingAdapter().apply {
        addType<List<RecommendCourseSlideVo>>(R.layout.item_home_slide)
        addType<List<Expert>>(R.layout.item_home_expert_swiper)
        addType<List<HomeHotInfoData>>(R.layout.item_home_mass_news_model)
        addType<List<RecommendShowroomProduct>>(R.layout.item_showroom_product_swiper)
        addType<List<RecommendGuide>>(R.layout.item_home_course_guide)
        addType<List<NewsVideo>>(R.layout.item_home_course_top)
        addType<List<LiveListData>>(R.layout.item_home_live)
        addType<List<RecommendCourseTopCourseVo>>(R.layout.item_home_recommended_top_course)
        addType<String>(R.layout.item_home_divider_view)
    }

    override fun homePageListener() {
        // Sections are the response that ends both the loading state and a running
        // pull-to-refresh.
        mViewModel.secondObjectListLiveData.observe(this) {
            dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it
        }
        mViewModel.secondForumListLiveData.observe(this) {
            recyclerAdapter?.models = it
        }
        // This event scrolls to the top and starts an automatic refresh, which runs the listener
        // set in initRefreshLayout.
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        // A refresh re-requests the whole zone on the same path as the first load.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getZoneData(smartIndexPath)
        }
    }
}
