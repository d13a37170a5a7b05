/*
 * Shows course categories in a list that does not scroll itself. initView builds the list with
 * dividers and one row type, and createObserver puts each course-category result from the view
 * model into it. The view model is shared, because isShareVM returns true. initData and
 * initListener are empty, so nothing in this class starts a load.
 */
package com.zaldeto.jyrs.section.search.fragment

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.core.content.ContextCompat
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.CourseClassifyEntity
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class CourseSearchFragment :
    BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {
    override fun initView() {
        //课程搜索
        val rvZone = binding.rvZone
        rvZone.linear(scrollEnabled = false)
        val decoration = DefaultDecoration(rvZone.context)
        decoration.setDivider()
        decoration.startVisible = false
        // With these two flags, no divider is drawn before the first row, but one is drawn after
        // the last.
        decoration.endVisible = true
        decoration.setColor(ContextCompat.getColor(requireActivity(), R.color.color_E4E7ED))
        rvZone.addItemDecoration(decoration)
        rvZone.setup {
            // This is the only registered type, so the data from courseClassify should hold
            // CourseClassifyEntity items.
            addType<CourseClassifyEntity>(R.layout.item_exhibition_zone_search)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun isShareVM(): Boolean {
        return true
    }

    override fun createObserver() {
        //课程品类
        mViewModel.courseClassify.observe(viewLifecycleOwner) {
            // Each result replaces the whole list; nothing is appended.
            binding.rvZone.models = it.data
        }
    }
}
