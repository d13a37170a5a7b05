/*
 * Shows a refreshable zone page built from two lists: a head adapter fed by
 * secondObjectListLiveData and a main adapter fed by secondForumListLiveData. Both onResume and
 * pull-to-refresh call resetIndex() and then getZoneData() with the controller path, so every load
 * starts from the reset index. A refresh event scrolls to the top and starts a refresh, and a
 * post-delete event removes the matching forum entry from the main list.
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
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

//CN ===========-- 科普页 --===========
class HomePopularScienceFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    // 嵌套文字列表适配器
    var textAdapter: BindingAdapter? = null

    val defaultIcon: Int = R.mipmap.ic_zone_default
    val cl_bg_source: Int = R.drawable.bg_zone_popular_science
    val cl_bg_color: String = ""
    val defaultText: String = ""
    val getFirstTip: String = ""
    val errorIcon: Int = R.mipmap.ic_zone_error_popular
    val errorText: String = ""
    // 控制器请求地址
    val getInfoIndex: String = "/business/common/inspection/front/popularizationIndex"

    override fun initData() {
        // 帖子删除后从列表中移除对应项
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable as MutableList<ForumData>
            if (list.size > 0) {
                val index = list.indexOfFirst { it.id == post.postId }
                // If no entry has the deleted post's id, the list is left untouched.
                if (index == -1) return@receiveEventLive
                recyclerAdapter?.mutable?.removeAt(index)
                // The same index is removed and then notified, so the row animation matches the
                // data. For example, a match at index 2 drops that row and shifts the later rows
                // up by one.
                recyclerAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun initView() {
        super.initView()
        // This runs after super.initView(), so any background that call sets on clBg is replaced
        // by this solid colour.
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    // 主列表适配器
    override fun createAdapter(): BindingAdapter {
        val adapter = BindingAdapter()
        adapter.onCreate { }
        // 配置数据布局文件
        adapter.addType<List<RecommendCourseSlideVo>> { R.layout.home_course_recommend_switch_tab }
        adapter.addType<List<Expert>> { R.layout.home_course_recommend_speaker_tab }
        adapter.addType<List<SurveyPaperBank>> { R.layout.home_course_recommend_swiper_tab }
        adapter.addType<List<HomeHotInfoData>> { R.layout.item_home_hot_info }
        adapter.addType<List<RecommendShowroomProduct>> { R.layout.item_home_photo_item }
        adapter.addType<List<RecommendGuide>> { R.layout.item_home_navigator }
        adapter.addType<List<NewsVideo>> { R.layout.jy_video_sr_item }
        adapter.addType<List<LiveListData>> { R.layout.fm_tv_item }
        adapter.addType<List<RecommendCourseTopCourseVo>> { R.layout.jy_news_find_activity_item }

        adapter.addType<String> { R.layout.jy_get_more_layout }

        adapter.onBind { }
        return adapter
    }

    fun getLayoutId(): Int {
        return R.drawable.bg_zone_microbe
    }

    override fun onResume() {
        super.onResume()
        // 首次触发调用 接口数据.
        mViewModel.resetIndex()
        mViewModel.getZoneData(getInfoIndex)
    }

    // 主列表嵌套适配器
    fun createTextAdapter(): BindingAdapter {
        val adapter = BindingAdapter()
        adapter.addType<String> { R.layout.item_text }
        adapter.onBind { }
        adapter.onClick(R.id.tv_view_type) { }
        // The adapter is kept in textAdapter so it can be reached after creation.
        textAdapter = adapter
        return adapter
    }

    // 观察数据变化.
    override fun homePageListener() {
        mViewModel.secondObjectListLiveData.observe(this) {
            // The refresh spinner ends only when head data arrives. The forum list observer below
            // does not end it.
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it
        }
        // 收到刷新事件时回到顶部并刷新
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            // autoRefresh() fires the refresh listener set in initRefreshLayout, which reloads the
            // data from the reset index.
            binding.smartRefreshLayout.autoRefresh()
        }
        mViewModel.secondForumListLiveData.observe(this) {
            recyclerAdapter?.models = it
        }
    }

    override fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            mViewModel.getZoneData(getInfoIndex)
        }
    }
}
