/*
 * Shows the director zone tab of the home screen: module rows in a header list and forum posts in
 * a main list, both filled from HomeHotViewModel LiveData. Loading starts on every resume and on
 * pull-to-refresh, each calling resetIndex before getZoneData with directorIndexPath; load-more
 * and the clMore click call getZoneData alone. In the outer adapter, each module list type gets
 * its own row layout, and a row whose view is a RecyclerView is laid out horizontally and handed
 * that list. Channel events remove a deleted post and jump back to the top with a refresh.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class HomeDirectorFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    /**
     * Returns a drawable resource ID, not a layout.
     */
    fun getLayoutId(): Int = R.drawable.bg_zone_director

    val titleResId: Int = R.mipmap.ic_zone_title

    val iconResId: Int = R.drawable.ic_zone_director

    val emptyTitle: String = ""
    val emptySubtitle: String = ""
    val emptyHint: String = ""
    val emptyResId: Int = R.mipmap.ic_zone_empty_director
    val emptyMessage: String = ""

    val directorIndexPath = "/business/common/inspection/front/directorIndex"

    private var pageAdapter: BindingAdapter? = null

    override fun initData() {
        //监听删帖操作的通知
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val rv = recyclerAdapter?.mutable as MutableList<ForumData>
            // The cast above assumes every row in the main list is a ForumData, so a model of any
            // other type would fail the cast.
            if (rv.size > 0) {
                // Only the first matching post is removed. For example, with ids [7, 9, 12] and
                // postId 9, index 1 is removed and position 1 is notified. With no match, the
                // handler stops and the list stays unchanged.
                val index = rv.indexOfFirst { it.id == post.postId }
                if (index == -1) return@receiveEventLive
                recyclerAdapter?.mutable?.removeAt(index)
                // Notifying the single removed position keeps the other rows bound, rather than
                // rebinding the whole list.
                recyclerAdapter?.notifyItemRemoved(index)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }

    override fun onResume() {
        super.onResume()
        mViewModel.resetIndex()
        mViewModel.getZoneData(directorIndexPath)
    }

    /**
     * Each call builds a new string-row adapter and replaces the one kept in pageAdapter.
     */
    fun createZoneAdapter(): BindingAdapter {
        val adapter = BindingAdapter().apply {
            addType<String>(R.layout.item_mass_common_txt)
            onBind {
                (itemView as? TextView)?.text = getModel<String>()
            }
            onClick(R.id.clMore) {
                // No resetIndex here, unlike onResume and refresh.
                mViewModel.getZoneData(directorIndexPath)
            }
        }
        pageAdapter = adapter
        return adapter
    }

    override fun createAdapter(): BindingAdapter {
        return BindingAdapter().apply {
            // The layout manager is set once per created view holder, and only when the row's root
            // view is a RecyclerView.
            onCreate {
                (itemView as? RecyclerView)?.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }
            addType<List<RecommendCourseSlideVo>>(R.layout.item_recommend_module_one)
            addType<List<Expert>>(R.layout.item_recommend_home_hot_journalist)
            addType<List<SurveyPaperBank>>(R.layout.item_home_my_capital_report)
            addType<List<HomeHotInfoData>>(R.layout.item_home_hot_info_line)
            addType<List<RecommendShowroomProduct>>(R.layout.item_recommend_module_two)
            addType<List<RecommendGuide>>(R.layout.item_recommend_guide)
            addType<List<NewsVideo>>(R.layout.item_recommend_video)
            addType<List<LiveListData>>(R.layout.item_home_live_recommend)
            addType<List<RecommendCourseTopCourseVo>>(R.layout.item_recommend_top_course)
            addType<String>(R.layout.item_home_hot_title)
            // The row's model is passed as the inner adapter's models. This only happens when the
            // row is a RecyclerView that already has a BindingAdapter.
            onBind {
                // 嵌套列表的数据交给内部适配器
                ((itemView as? RecyclerView)?.adapter as? BindingAdapter)?.models = getModel<Any>() as? List<Any?>
            }
        }
    }

    override fun homePageListener() {
        // Receiving header data also ends the refresh spinner, so a refresh finishes when this
        // list arrives.
        mViewModel.secondObjectListLiveData.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it
        }

        mViewModel.secondForumListLiveData.observe(this) {
            recyclerAdapter?.models = it
        }

        //监听首页-质谱直播-快速定位
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Refresh restarts from a reset index, while load-more continues from the current one.
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            mViewModel.getZoneData(directorIndexPath)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getZoneData(directorIndexPath)
        }
    }
}
