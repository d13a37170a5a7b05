package com.zaldeto.jyrs.section.course.fragment

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.callbacks.AdapterSetupHandler
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.CourseMoreDetails
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

class LearnMoreFragment : BaseVMFragment<FragmentRecyclerViewBinding, CourseDescriptionViewModel>() {

    @JvmField
    var courseId: String = ""

    override fun isShareVM() = true

    override fun initView() {
        binding.rvZone.run {
            linear()
            divider {
                setDivider()
                // Draws a divider after the last row but none before the first.
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_D5D7E7))
            }

            setup {
                addType<CourseMoreDetails>(R.layout.item_courses_details_zone)
                // Every row opens the same destination, and no row data is passed along.
                R.id.click.onClick {
                    findNavController().navigate(R.id.course_details_two)
                }
                // the more-courses rows the list gets (CourseWareByCourseVo): bound and opened by their handler
                AdapterSetupHandler(this@LearnMoreFragment, 15)(this, it)
            }
        }
    }

    override fun initData() {
        // courseId defaults to empty, so it must be set before initData runs to request a
        // particular course.
        val mapOf = linkedMapOf(Pair("courseId", courseId))
        mViewModel.getCourseMoreList(mapOf)
    }

    override fun initListener() {

    }

    override fun createObserver() {
        // Each emission replaces the whole list.
        mViewModel.courseWares.observe(viewLifecycleOwner) {
            //课程更多推荐
            binding.rvZone.models = it
        }
    }

    /** Item type of a more-courses row (model registered as an interface): the course row ItemBinder 9 binds. */
    class ItemRenderer(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_course_hot_course
    }

    /** Item type of a more-courses row (model registered as a class): the course row ItemBinder 9 binds. */
    class ItemRendererAlt(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_course_hot_course
    }
}
