/*
 * Shows the smart-preview question list from CourseDescriptionViewModel in a recycler view wrapped
 * in a state layout. initView builds a linear list with dividers and one item type, and pulling to
 * refresh calls loadData, which starts a coroutine in the view model's scope that calls
 * loadSmartPreview. createObserver watches both smartPreviewData and courseContentData. Whichever
 * of the two emits last replaces the whole list, and the state layout then switches between its
 * empty and content views.
 */
package com.zaldeto.jyrs.section.course.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.TextPracticeQuestionsVo
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.databinding.FragmentSmartPreviewBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import kotlinx.coroutines.launch

class SmartPreviewFragment :
    BaseVMFragment<FragmentSmartPreviewBinding, CourseDescriptionViewModel>() {

    override fun initView() {
        binding.stateLayout.onRefresh { loadData() }
        binding.rvZone.apply {
            linear().divider {
                // The second argument marks 16 as dp rather than pixels, and the two flags below
                // put no divider above the first item but one below the last.
                setDivider(16, true)
                startVisible = false
                endVisible = true
                // R.color.color_titlebar_bg: divider color resource
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_titlebar_bg))
            }.setup {
                // Only TextPracticeQuestionsVo items have a layout registered, so the lists from
                // both observers are expected to hold that type.
                addType<TextPracticeQuestionsVo>(R.layout.item_smart_preview)
            }
        }

    }

    override fun createObserver() {
        mViewModel.smartPreviewData.observe(viewLifecycleOwner) { model ->
            binding.rvZone.models = model
            // The list read back after assignment is tested, so a null and an empty emission both
            // end up on the empty view.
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
     * The cast with as? yields null for any other layout manager, and the call then does nothing.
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
     * 加载列表数据（智能预习）
     */
    fun loadData() {
        // The coroutine runs in viewModelScope, so the load is tied to the view model's lifetime
        // rather than the fragment view, and the view model itself is passed to loadSmartPreview.
        mViewModel?.apply {
            if (courseTypeFlag.netInt2Boolean()) {
                viewModelScope.launch {
                    loadSmartPreview(this@apply)
                }
            } else {
                viewModelScope.launch {
                    loadSmartPreview(this@apply)
                }
            }

        }
    }
}
