/*
 * Shows the clinical collaboration zone as a pull-to-refresh page with a header adapter and a
 * forum list adapter. It requests zone data from a fixed endpoint, both on start and on each
 * pull-down refresh. The view model then publishes two streams: one fills the header sections, the
 * other replaces the forum posts. Live events remove a deleted post from the list, or scroll to
 * the top and trigger a refresh. The loading indicator shown on start is dismissed when header
 * data arrives.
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
 * 名  称 ： 临床协作
 */
class HomeClinicalCollaborationFragment :
    NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {


    override fun initData() {
        showLoading()
        // The same endpoint is requested in the refresh listener, so changing one requires
        // changing both.
        mViewModel.getZoneData("/business/common/inspection/front/cooperationIndex")

        // 删除帖子后从列表中移除
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable as MutableList<ForumData>
            // The cast assumes the list adapter holds only ForumData; an empty list skips the
            // search.
            if (list.size > 0) {
                val index =
                    list.indexOfFirst { it.id == post.postId }
                // A post that is not in this list, with index -1, leaves the list unchanged.
                if (index == -1) return@receiveEventLive
                recyclerAdapter?.mutable?.removeAt(index)
                // Removing the row and notifying with the same index animates just that row
                // instead of rebinding the whole list.
                recyclerAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    override fun createAdapter(): BindingAdapter {
        return  BindingAdapter().apply{
            onCreate {
            }
            // Each model whose type matches a registered type is drawn with that layout.
            addType<List<RecommendCourseSlideVo>>(R.layout.home_part_banner)
            addType<List<Expert>>(R.layout.home_new_part_story)
            addType<List<HomeHotInfoData>>(R.layout.home_new_part_knowledge_notice)
            addType<List<RecommendShowroomProduct>>(R.layout.home_part_hot_course)
            addType<List<RecommendGuide>>(R.layout.item_home_part_daily_answer)
            addType<List<NewsVideo>>(R.layout.home_part_recommend_video)
            addType<List<LiveListData>>(R.layout.home_part_recommend_live)
            addType<List<RecommendCourseTopCourseVo>>(R.layout.home_part_top_couser)
            addType<String>(R.layout.home_part_title_activity)
            onBind {
            }
        }
    }

    fun getLayoutId(): Int = R.drawable.bg_zone_clinical

    override fun homePageListener() {
        // Both the refresh and the initial loading indicator end here, so a view model that never
        // emits leaves them spinning.
        mViewModel.secondObjectListLiveData.observe(this) {
            //刷新加载结束
            binding.smartRefreshLayout.finishRefresh()
            dismissLoading()
            //数据源
            headAdapter.models = it.toList()

        }

        mViewModel.secondForumListLiveData.observe(this) {
            // The whole list is replaced, which drops any earlier removals.
            recyclerAdapter?.models = it
        }


        //刷新本页面监听
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            //跳到顶部并刷新
            binding.rvZone.smoothScrollToPosition(0)
            // autoRefresh fires the refresh listener set in initRefreshLayout, which fetches the
            // zone data again.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    //下拉刷新
    override fun initRefreshLayout() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                mViewModel.getZoneData("/business/common/inspection/front/cooperationIndex")
            }
        }
    }

}
