/*
 * Shows the lines of a text playback as a list and keeps the highlighted line in view until the
 * user takes over scrolling. initView sets up a single-select list of TextPlaybackTextVo.Content
 * items. Each time a highlighted item is bound, the list may jump so that item sits at the top. A
 * scroll listener records the first finger drag in userScrolled, which holds the auto-scroll back
 * afterwards. The data comes from textPlaybackData or courseContentData, and the last one to emit
 * wins. loadData runs loadTextPlayback in the view model's scope.
 */
package com.zaldeto.jyrs.section.course.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.TextPlaybackTextVo
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.databinding.FragmentSmartPreviewBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import kotlinx.coroutines.launch

class TextPlaybackFragment :
    BaseVMFragment<FragmentSmartPreviewBinding, CourseDescriptionViewModel>() {

    // 标记用户是否手动滚动
    var userScrolled = false

    override fun initView() {
        binding.stateLayout.onRefresh { loadData() }
        binding.rvZone.apply {
            linear().divider {
                setDivider(16, true)
                startVisible = false
                endVisible = true
                // R.color.color_titlebar_bg: divider color resource
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_titlebar_bg))
            }.setup { rv ->
                singleMode = true
                addType<TextPlaybackTextVo.Content>(R.layout.item_text_playback_text)
                // The jump happens during binding, so it fires whenever a highlighted item is
                // rebound, for example after a new list is set.
                onBind {
                    val model = getModel<TextPlaybackTextVo.Content>()
                    if (model.isHight()) {
                        // This non-null cast assumes that linear() installed a LinearLayoutManager
                        // subclass. Any other manager would throw a ClassCastException here.
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        // 用户没手动滚动，或高亮项已接近可见区域时才自动滚动
                        if (!userScrolled || layoutManager.findLastVisibleItemPosition() >= modelPosition - 1) {
                            layoutManager.scrollToPositionWithOffset(modelPosition, 0)
                        }
                    }
                }
            }

            // 监听 RecyclerView 滚动事件
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 如果用户手动滚动
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        userScrolled = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    override fun createObserver() {
        // The state layout check reads the list after assignment, so a null or empty emission
        // shows the empty view.
        mViewModel.textPlaybackData.observe(viewLifecycleOwner) { model ->
            binding.rvZone.models = model
            if (binding.rvZone.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
        mViewModel.courseContentData.observe(viewLifecycleOwner) { model ->
            binding.rvZone.models = model
            if (binding.rvZone.models.isNullOrEmpty()) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * If the layout manager is not a HoverLinearLayoutManager, the cast with as? yields null and
     * scrolling is left unchanged.
     */
    fun setRecyclerScrollEnabled(enabled: Boolean) {
        try {
            val layoutManager = binding.rvZone.layoutManager as? HoverLinearLayoutManager
            layoutManager?.setScrollEnabled(enabled)
        } catch (e: Exception) {
        }
    }

    override fun isShareVM() = true

    /**
     * 加载播放列表数据（课文回放）
     */
    fun loadData() {
        // The view model is passed to loadTextPlayback, and the coroutine is tied to the view
        // model's lifetime, not the fragment view.
        mViewModel?.apply {
            if (courseTypeFlag.netInt2Boolean()) {
                viewModelScope.launch {
                    loadTextPlayback(this@apply)
                }
            } else {
                viewModelScope.launch {
                    loadTextPlayback(this@apply)
                }
            }

        }
    }
}
