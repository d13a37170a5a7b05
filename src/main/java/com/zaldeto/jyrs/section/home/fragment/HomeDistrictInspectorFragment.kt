/*
 * Builds a home-page list screen for a regional inspection zone on top of NewHomeHotFragment.
 * createAdapter registers one binder per model type for the main list, and createZoneAdapter
 * builds a separate string-item adapter with click handling and keeps it in bindingAdapter.
 * homePageListener ties view-model LiveData and a live-refresh event to the list. initData removes
 * deleted posts from the list, and each onResume requests fresh zone data from the inspection
 * index path.
 */
package com.zaldeto.jyrs.section.home.fragment

import com.zaldeto.jyrs.R
import binders.HomeItemBinder
import typelambdas.TextTypeLambda

import hotlambdas.InfoTypeLambda
import hotlambdas.ListTypeLambda
import refresh.RefreshListener

import medialambdas.TextItemTypeLambda
import medialambdas.VideoTypeLambda

import itemtypes.ProductTypeLambda

import courselambdas.CourseTypeLambda

import observelambdas.DataObserverLambda

import inspectorlambdas.AdapterBindLambda
import app.callback.AdapterSetupLambda
import inspectorlambdas.InfoObserverLambda
import inspectorlambdas.ItemClickLambda

import android.graphics.Color

import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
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

class HomeDistrictInspectorFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    val emptyLayoutRes: Int = R.mipmap.ic_zone_empty

    val emptyImageRes: Int = R.drawable.ic_zone_empty_district

    val emptyTitleRes: String = ""

    val emptyMessageRes: String = ""

    val emptyTextRes: String = ""

    val emptyFaqRes: Int = R.mipmap.ic_zone_faq

    val emptyActionRes: String = ""

    // 区域巡检首页接口地址
    val inspectionIndexPath: String = "/business/common/inspection/front/regionalInspectionIndex"

    /**
     * Null until createZoneAdapter runs, which stores the adapter it builds here for later use.
     */
    var bindingAdapter: BindingAdapter? = null

    fun getLayoutId(): Int {
        return R.drawable.bg_zone_district
    }

    override fun initRefreshLayout() {
        // Pull-to-refresh must be enabled here, or the autoRefresh call in homePageListener would
        // have nothing to trigger.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setOnRefreshListener(RefreshListener(this, 22))
    }

    override fun createAdapter(): BindingAdapter {
        // onCreate is registered before the item types and onBind after them, all on the same
        // adapter before it is returned.
        val adapter = BindingAdapter()
        // Each addType below links one model type, mostly a List of an entity, to the lambda that
        // supplies its item handling.
        adapter.onCreate(AdapterSetupLambda(this, 0))
        adapter.addType<List<RecommendCourseSlideVo>>(CourseTypeLambda(15))
        adapter.addType<List<Expert>>(ListTypeLambda(20))
        adapter.addType<List<SurveyPaperBank>>(HomeItemBinder(23))
        adapter.addType<List<HomeHotInfoData>>(InfoTypeLambda(21))
        adapter.addType<List<RecommendShowroomProduct>>(ProductTypeLambda(15))
        adapter.addType<List<RecommendGuide>>(CourseTypeLambda(16))
        adapter.addType<List<NewsVideo>>(VideoTypeLambda(21))
        adapter.addType<List<LiveListData>>(ListTypeLambda(19))
        adapter.addType<List<RecommendCourseTopCourseVo>>(HomeItemBinder(22))
        adapter.addType<String>(TextItemTypeLambda(17))
        adapter.onBind(AdapterBindLambda(this, 1))
        return adapter
    }

    fun createZoneAdapter(): BindingAdapter {
        val adapter = BindingAdapter()
        // 将 String 类型数据绑定到 Item
        adapter.addType<String>(TextTypeLambda(18))
        adapter.onBind(AdapterBindLambda(this, 0))
        // Clicks are handled only on the tv_zone_item view inside each row, not on the whole row.
        adapter.onClick(R.id.tv_zone_item, block = ItemClickLambda(this, 0))
        bindingAdapter = adapter
        return adapter
    }

    override fun homePageListener() {
        // Both observers use the fragment as lifecycle owner, so they only receive updates while
        // it is active.
        mViewModel.secondObjectListLiveData.observe(this, DataObserverLambda(this, 7))

        mViewModel.secondForumListLiveData.observe(this, InfoObserverLambda(this, 0))

        // 监听直播刷新事件：列表回到顶部并重新刷新
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            // Scrolling to position 0 first means the refreshed list is shown from its top.
            binding.rvZone.smoothScrollToPosition(0)
            // autoRefresh runs the listener set in initRefreshLayout, just as a user pull would.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView so this background colour replaces any set by the parent.
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    override fun initData() {
        // 监听内容被删除，从列表中移除对应条目
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable as MutableList<ForumData>
            if (list.size > 0) {
                // The search matches on post id. If no row has that id, indexOfFirst returns -1
                // and the event is ignored.
                val index = list.indexOfFirst { it.id == post.postId }
                if (index == -1) return@receiveEventLive
                // The same index is removed from the data and then passed to notifyItemRemoved, so
                // only that one row is updated.
                recyclerAdapter?.mutable?.removeAt(index)
                recyclerAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The index is reset before getZoneData, so every return to this screen reloads zone data
        // from a fresh starting state.
        mViewModel.resetIndex()
        mViewModel.getZoneData(inspectionIndexPath)
    }
}
