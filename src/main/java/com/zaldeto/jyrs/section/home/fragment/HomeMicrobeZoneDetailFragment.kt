/*
 * Shows a zone page made of a head list and a main list, loading its data from one fixed path
 * through the view model each time the fragment resumes and on each pull-to-refresh. Observed
 * LiveData fill the head adapter and the main adapter, and the first of these also ends the
 * refresh animation. A post-deletion event removes the matching ForumData row from the main list.
 * A refresh event scrolls the zone list to the top and starts a refresh.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AudioNews
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.LiveBusDelPost
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

/**
 * 微生物分区页面
 */
class HomeMicrobeZoneDetailFragment: NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>(){

    var zoneAdapter: BindingAdapter? = null

    val emptyLayoutId: Int = R.mipmap.ic_zone_error

    val emptyIconId: Int = R.drawable.ic_zone_empty_microbe

    val emptyTitle: String = ""

    val emptySubtitle: String = ""

    val emptyHint: String = ""

    val errorLayoutId: Int = R.mipmap.ic_zone_loading

    val errorHint: String = ""

    override fun initData() {
        // Runs on each post-deletion event and treats the main adapter's current models as
        // ForumData, looking for the row whose id equals the event's postId.
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { cpost ->
            //比较列表中是否有需要删除的数据
            val list = recyclerAdapter?.mutable as MutableList<ForumData>
            // A value of -1 means no match. Because the loop breaks on the first match, only one
            // row is removed per event even if ids repeat.
            var index = -1
            if (list.size>0){
                for ((key, value) in list.withIndex()) {
                    if (value.id == cpost.postId) {
                        index = key
                        break
                    }
                }
                //我的话题数据中存在后需要删除的贴子 1删除数据 2刷新界面
                if (index != -1) {
                    // Removing the model and then notifying only that position updates the single
                    // row instead of rebinding the whole list.
                    recyclerAdapter?.mutable?.removeAt(index)
                    recyclerAdapter?.notifyItemRemoved(index)
                }
            }
        }
    }

    fun getLayoutRes(): Int {
        return R.drawable.bg_zone_microbe
    }

    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    /**
     * 首页复合类型Adapter
     */
    override fun createAdapter(): BindingAdapter {
        return BindingAdapter().apply {
            onCreate { }

            // Each model type is tied to one item layout, so every row's layout is chosen from the
            // type of its model.
            addType<List<RecommendCourseSlideVo>>(R.layout.item_recommend_course_banner)
            addType<List<SurveyPaperBank>>(R.layout.item_microbial_survey_paper)
            addType<List<HomeHotInfoData>>(R.layout.item_microbial_video_recommend)
            addType<List<RecommendShowroomProduct>>(R.layout.item_recommend_vip_experience)
            addType<List<RecommendGuide>>(R.layout.item_movie_recommend)
            addType<List<NewsVideo>>(R.layout.item_news_video)
            addType<List<LiveListData>>(R.layout.item_recommend_live_room_playback)
            addType<List<AudioNews>>(R.layout.item_fm_hot)
            addType<List<RecommendCourseTopCourseVo>>(R.layout.item_recommend_course_top_course)
            addType<String>(R.layout.item_live_tab_title)

            onBind { }
        }
    }

    /**
     * Builds a separate adapter for String tab titles and keeps it in zoneAdapter so the fragment
     * holds a reference to it.
     */
    fun createZoneAdapter(): BindingAdapter {
        val adapter = BindingAdapter()
        adapter.addType<String>(R.layout.item_zone_tab_title)
        adapter.onBind { }
        adapter.onClick(R.id.tv_zone_item) { }
        zoneAdapter = adapter
        return adapter
    }

    override fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        // The index is reset before the request, as it also is in onResume, so every reload starts
        // from the reset state.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            mViewModel.getZoneData("/business/common/inspection/front/microbiologyIndex")
        }
    }

    override fun homePageListener() {
        // The refresh spinner stops only when head data arrives, not when the main list data
        // arrives.
        mViewModel.secondObjectListLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it
        }
        mViewModel.secondForumListLiveData.observe(this) {
            recyclerAdapter?.models = it
        }

        // Scrolls to the top first, then autoRefresh shows the refresh header and runs the
        // listener set in initRefreshLayout.
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * Reloads on every resume, so returning to the page fetches the data again.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.resetIndex()
        mViewModel.getZoneData("/business/common/inspection/front/microbiologyIndex")
    }
}
