/*
 * Shows a paged list of courses for the user id kept in the fragment arguments and opens a
 * course's detail screen when a row is tapped. initData chooses the view model call by whether
 * that id is empty. Pages arrive through courseRecommendations, where createObserver replaces or
 * appends rows by curPage and then closes the refresh layout's loading states. Load-more reruns
 * initData with the same request.
 */
package com.zaldeto.jyrs.section.my.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyCentreFragmentViewModel

class MyCourseFragment() :
    BaseVMFragment<FragmentRecyclerViewBinding, MyCentreFragmentViewModel>() {
    // The id travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(userId: String) : this() { arguments = bundleOf(Constant.INTENT_USER_ID to userId) }
    /**
     * Read from the arguments on every access. requireArguments throws if no arguments were set,
     * and a missing key gives "".
     */
    val userId: String get() = requireArguments().getString(Constant.INTENT_USER_ID).orEmpty()

    override fun createObserver() {
        // Page 1 replaces the rows and later pages are appended. The no-more-data state stops
        // further load-more calls.
        mViewModel.courseRecommendations.observe(viewLifecycleOwner) { pageBean ->
            if (pageBean.curPage == 1) {
                binding.rvZone.models = pageBean.data
            } else {
                binding.rvZone.addModels(pageBean.data)
            }
            if (!pageBean.hasMore) binding.smartRefreshLayout.finishLoadMoreWithNoMoreData() else binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initData() {
        // An empty id calls getMyCourse with an empty map. Any other id, such as "42", calls
        // getHisCourse with userId = "42".
        if (userId.isEmpty()) mViewModel.getMyCourse(mutableMapOf())
        else mViewModel.getHisCourse(mutableMapOf("userId" to userId))
    }

    override fun initView() {
        binding.smartRefreshLayout.run { setOnLoadMoreListener { initData() } }
        binding.stateLayout.run {
            onRefresh { }
        }
        binding.rvZone.run {
            linear()
            divider {
                // The 16 dp divider is drawn only between rows, not before the first row or after
                // the last.
                setDivider(16, true)
                startVisible = false
                endVisible = false
                setColor(ContextCompat.getColor(requireContext(), R.color.black_continuous_divider))
            }
            setup {
                addType<RecommendCourseTopCourseVo>(R.layout.item_course_recommendation)
                // The course title is bound into the row's root view.
                onBind { findView<TextView>(R.id.root).text = getModel<RecommendCourseTopCourseVo>().title }
                onClick(R.id.iv_more) {

                }
                onClick(R.id.root) {
                    Bundle().apply {
                        // The detail screen gets only the course id.
                        putString(Constant.INTENT_COURSE_ID, getModel<RecommendCourseTopCourseVo>().courseId)
                    }.goto(CourseDetailActivity())
                }
            }
        }
    }

    override fun initListener() {

    }

    /** Item layout of the courses (item_course_list), for BRV's interface pool; kind 2 is the one the setup passes. */
    class CourseLambdaA(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_list
    }

    /** Item layout of the courses (item_course_list), for BRV's class pool; kind 2 is the one the setup passes. */
    class CourseLambdaB(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_list
    }
}
