/*
 * Renders a list of top recommended courses that does not scroll, with dividers between rows and a
 * button that opens course details. Rows come from CourseListViewModel.topCourses. The observer
 * both draws them and caches them in topCourses. When initView runs again for a new view, the
 * cached list is redrawn straight away instead of waiting for the next emission.
 */
package com.zaldeto.jyrs.section.course.fragment

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.FragmentCourseListBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseListViewModel

class CourseListFragment(@JvmField val id: String = "", @JvmField val title: String = "") : BaseVMFragment<FragmentCourseListBinding, CourseListViewModel>() {

    @JvmField
    var topCourses: List<RecommendCourseTopCourseVo>? = null

    override fun initView() {
        binding.rvList.run {
            linear(scrollEnabled = false)
            divider {
                // Passing 16 with true gives a 16 dp divider. With start and end hidden, lines
                // appear only between rows, never above the first row or below the last.
                setDivider(16, true)
                startVisible = false
                endVisible = false
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_divider_course))
            }
            setup {
                addType<RecommendCourseTopCourseVo>(R.layout.item_home_course)
            }
            topCourses?.let { binding.rvList.models = it }
        }
    }

    override fun initListener() {
        binding.tvSeeMore.onClick {
            findNavController().navigate(R.id.course_details)
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.topCourses.observe(viewLifecycleOwner) {
            topCourses = it
            it?.let { binding.rvList.models = it }
        }
    }

    /** Item type of a top course row (model registered as an interface). */
    class ItemRenderer(private val variant: Int) : (Any, Int) -> Int {
        /**
         * Both arguments are ignored: every model at every position maps to item_home_course, the
         * same layout registered in setup.
         */
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_home_course
    }

    /** Item type of a top course row (model registered as a class). */
    class ItemRendererAlt(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_home_course
    }
}
