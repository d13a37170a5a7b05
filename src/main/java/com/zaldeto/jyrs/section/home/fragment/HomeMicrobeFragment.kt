/*
 * Shows a home tab whose content comes from one fixed microbiology index endpoint through
 * HomeHotViewModel. Data takes one path: onResume or a pull-to-refresh resets the index and
 * fetches, then observers push header models into headAdapter and list models into
 * recyclerAdapter. Two channel events act on the shown list: a post-deletion event removes the
 * matching row, and a refresh event scrolls to the top and starts a refresh.
 */
package com.zaldeto.jyrs.section.home.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AudioNews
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

class HomeMicrobeFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

    private val errorLayoutId: Int = R.mipmap.ic_zone_error
    private val emptyViewId: Int = R.drawable.ic_zone_empty_microbe

    private val emptyText: String = ""

    private val hintText: String = ""
    private val subtitleText: String = ""

    private val loadingLayoutId: Int = R.mipmap.ic_zone_loading

    private val tipText: String = ""
    /**
     * Both onResume and the pull-to-refresh listener pass this path to getZoneData, so changing it
     * changes both loads.
     */
    private val indexUrl: String = "/business/common/inspection/front/microbiologyIndex"

    fun getLayoutId(): Int = R.drawable.bg_zone_microbe


    override fun initView() {
        super.initView()
        binding.clBg.setBackgroundColor(Color.parseColor("#F4F6F7"))
    }


    /**
     * Every resume reloads from scratch: resetIndex runs before getZoneData, so a fetch never
     * builds on the previous index state.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.resetIndex()
        mViewModel.getZoneData(indexUrl)
    }

    private var adapter:BindingAdapter? = null

    override fun initData() {
        // 删除帖子后从列表中移除对应条目
        receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
            val list = recyclerAdapter?.mutable as MutableList<ForumData>
            // An empty list skips the search. For a non-empty list, indexOfFirst gives -1 when no
            // row has the deleted postId; for example, postId 7 with no row 7 leaves the list
            // untouched.
            if (list.size > 0) {
                val position = list.indexOfFirst { model -> model.id == post.postId }
                if (position == -1) {
                    return@receiveEventLive
                }
                // The row is removed from the same list that was searched, and notifyItemRemoved
                // uses that same position so the adapter stays in step with its data.
                recyclerAdapter?.mutable?.removeAt(position)
                recyclerAdapter?.notifyItemRemoved(position)
            }
        }
    }
    /**
     * The header layout is bound to String models, and the built adapter is kept in the adapter
     * field through also.
     */
    fun createHeaderAdapter(): BindingAdapter {
        return BindingAdapter().apply {
            addType<String>(R.layout.item_home_hot_header)
            onBind {
            }
            onClick(R.id.sug_search_layout_parent) {
            }

        }.also { adapter = it }
    }

    /**
     * Each addType links a model type to a layout; a String model gets the error layout.
     */
    override fun createAdapter(): BindingAdapter {
         return BindingAdapter().apply {
            onCreate {
            }
            addType<List<RecommendCourseSlideVo>>(R.layout.item_course_slide_carousel)
            addType<List<Expert>>(R.layout.layout_zonal_standard_expert_item)
            addType<List<SurveyPaperBank>>(R.layout.item_question_bank)
            addType<List<HomeHotInfoData>>(R.layout.item_zone_standard_survey_paper)
            addType<List<RecommendShowroomProduct>>(R.layout.layout_home_hot_course_item)
            addType<List<RecommendGuide>>(R.layout.layout_home_guide)
            addType<List<NewsVideo>>(R.layout.layout_video_item_four)
            addType<List<LiveListData>>(R.layout.layout_home_hot_live_item)
            addType<List<AudioNews>>(R.layout.item_dh_zone_audio)

            addType<List<RecommendCourseTopCourseVo>>(R.layout.layout_zonal_metrology_top_course_item)

            addType<String>(R.layout.layout_error)
            onBind {
            }
        }
    }

    override fun homePageListener() {
        val viewMode:HomeHotViewModel = mViewModel as HomeHotViewModel
        viewMode.secondObjectListLiveData.observe(this) {
            // The refresh spinner stops only when header data arrives; the forum list observer
            // below does not stop it.
            binding.smartRefreshLayout.finishRefresh()
            headAdapter.models = it
        }
        mViewModel.secondForumListLiveData.observe(this) { recyclerAdapter?.models = it
        }

        // 收到刷新事件时回到顶部并刷新
        receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
            binding.rvZone.smoothScrollToPosition(0)
            // autoRefresh fires the listener set in initRefreshLayout, which does the same reset
            // and fetch as onResume.
            binding.smartRefreshLayout.autoRefresh()
        }


    }
    override fun initRefreshLayout() {

        binding.smartRefreshLayout.setEnableRefresh(true)

        // 下拉刷新的回调
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.resetIndex()
            mViewModel.getZoneData(indexUrl)
        }
    }


}
