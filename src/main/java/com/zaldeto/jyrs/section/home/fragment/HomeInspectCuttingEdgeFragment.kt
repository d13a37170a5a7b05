/*
 * Shows a home zone screen built from two adapters fed by one view model. Data is loaded from the
 * same inspection endpoint when the screen starts and on each pull-to-refresh. The two LiveData
 * observers then split the results: one list goes to headAdapter, the other to recyclerAdapter.
 * Event listeners remove a deleted forum post from the list, and scroll to the top and refresh
 * when told to.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import android.view.View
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 首页 - 检验检测前沿
 */
class HomeInspectCuttingEdgeFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    override fun initData() {
        // The spinner stays up until secondObjectListLiveData emits, where dismissLoading is
        // called.
        showLoading()

        mViewModel.getZoneData("/business/common/inspection/front/prefaceIndex")

        //监听：删除帖子
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable as MutableList<Any?>
            // A post is matched by ForumData id against postId. If it sits at position 3,
            // removeAt(3) followed by notifyItemRemoved(3) keeps the RecyclerView's items and
            // animation in step with the data.
            if (list.size > 0) {
                val index = list.indexOfFirst { it is ForumData && it.id == post.postId }
                // No match means the deleted post is not shown here, so the list is left
                // unchanged.
                if (index == -1) return@receiveEventLive
                recyclerAdapter?.mutable?.removeAt(index)
                recyclerAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    override fun createAdapter(): BindingAdapter {
        return BindingAdapter().apply {
            onBind {
                // Every List model, whatever its element type, has its whole row hidden when it is
                // empty, so an empty section takes up no space.
                when (val model = getModel<Any?>()) {
                    is List<*> -> itemView.visibility = if (model.isEmpty()) View.GONE else View.VISIBLE
                }
            }

            addType<List<RecommendCourseSlideVo>>(R.layout.layout_home_over_slide_item)
            addType<List<Expert>>(R.layout.layout_home_slide_item)
            // Some layouts are shared across model types: HomeHotInfoData and
            // RecommendShowroomProduct both use item_information_famous.
            addType<List<HomeHotInfoData>>(R.layout.item_information_famous)
            addType<List<RecommendShowroomProduct>>(R.layout.item_information_famous)
            addType<List<RecommendGuide>>(R.layout.item_information_guide)
            addType<List<NewsVideo>>(R.layout.item_information_guide)
            addType<List<LiveListData>>(R.layout.item_live_slide)
            addType<List<RecommendCourseTopCourseVo>>(R.layout.item_live_slide)
            // A String model is drawn with the empty-state layout.
            addType<String>(R.layout.layout_forum_empty)

            /**
             * 禁止嵌套滑动冲突
             */
            onCreate {
                itemView.isNestedScrollingEnabled = false
            }
        }

    }

    fun getLayoutId(): Int = R.drawable.bg_zone_director

    override fun homePageListener() {
        /**
         * 初始列表数据
         */
        mViewModel.secondObjectListLiveData.observe(this) {
            // This finishes the refresh header after both the first load and a pull-to-refresh.
            // The safe cast gives null if the value is not a List.
            dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it as? List<Any?>
        }
        /**
         * 刷新
         */
        mViewModel.secondForumListLiveData.observe(this) {
            // The forum list is replaced as a whole on each emission rather than appended to.
            recyclerAdapter?.models = it
        }


        /**
         * 收到列表刷新事件，滚动至顶部并刷新
         */
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            //滚动至顶部
            binding.rvZone.smoothScrollToPosition(0)
            //刷新
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        // A pull repeats the initData request, so both observers fire again with fresh data.
        binding.smartRefreshLayout.setOnRefreshListener { _ ->
            mViewModel.getZoneData("/business/common/inspection/front/prefaceIndex")
        }
    }
}
