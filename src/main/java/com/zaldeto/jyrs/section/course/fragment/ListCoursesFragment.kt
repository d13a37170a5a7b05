/*
 * Lists a course's chapters from the view model's courseDetail, highlights the tapped row and asks
 * the view model for that chapter's details. courseIndex links the bind and click handlers by
 * picking which row's name is selected. When wareDetail emits, the details are added to this
 * fragment's own arguments. If courseTrack is 1, the fragment then navigates to
 * course_details_three with that bundle.
 */
package com.zaldeto.jyrs.section.course.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.CourseWareByCourseVo
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel

class ListCoursesFragment : BaseVMFragment<FragmentRecyclerViewBinding, CourseDescriptionViewModel>() {

    @JvmField
    var courseIndex: Int = 0

    override fun isShareVM() = true

    override fun initView() {
        binding.rvZone.run {
            linear()
            divider {
                setDivider()
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.color_D5D7E7))
            }
            setup {
                addType<CourseWareByCourseVo>(R.layout.item_courses_details_list)
                onBind {
                    findView<TextView>(R.id.tv_name).run {
                        // Only the row whose model position equals courseIndex shows its name as
                        // selected, so with the default 0 the first row starts highlighted.
                        isSelected = modelPosition == courseIndex
                    }
                }
                R.id.click.onClick {
                    val header = getModel<CourseWareByCourseVo?>(layoutPosition)
                    courseIndex = modelPosition
                    // Redraws every row so that onBind clears the old highlight and sets the new
                    // one.
                    notifyDataSetChanged()
                    // A missing model leaves the id null, and the map is still sent.
                    val mapOf = linkedMapOf(Pair("id", header?.id))
                    mViewModel.getCourseWareDetail(mapOf)
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        //课程生成目录内容
        mViewModel.courseDetail.value?.let {
            binding.rvZone.models = it.courseWareByCourseVo
        }
        //获取单个课件详情
        mViewModel.wareDetail.observe(this) { detail ->
            //通过参数传递进入
            val bundle: Bundle? = arguments
            val archive = bundle?.get("courseTrack")
            archive?.let {
                // With any courseTrack other than 1, or none at all, the details arrive but no
                // navigation happens.
                when (it) {
                    1 -> {
                        bundle?.run {
                            //是否有学习记录
                            getBoolean("archive", false).let { arc ->
                                if (arc) {
                                    // When the archive flag is already true it is written back
                                    // unchanged beside the details, so both branches add
                                    // wareDetail to the same bundle.
                                    apply {
                                        putSerializable("wareDetail", detail)
                                        putBoolean("archive", true)
                                    }
                                } else {
                                    putSerializable("wareDetail", detail)
                                }
                            }
                        }
                        view?.findNavController()?.navigate(R.id.course_details_three, bundle)
                    }
                }
            }
        }
    }

    override fun createObserver() {

    }

    /** Item type of a chapter row (model registered as an interface). */
    class InterfaceTypeLayout(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_courses_details_list
    }

    /** Item type of a chapter row (model registered as a class). */
    class ClassTypeLayout(private val variant: Int) : (Any, Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = R.layout.item_courses_details_list
    }
}
