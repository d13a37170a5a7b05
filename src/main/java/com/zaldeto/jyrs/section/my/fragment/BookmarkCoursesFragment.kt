package com.zaldeto.jyrs.section.my.fragment

import actions.LayoutCallbackLambda
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class BookmarkCoursesFragment() :
    BaseVMFragment<FragmentRecyclerViewBinding, SearchViewModel>() {
    // loadAll travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(loadAll: Boolean) : this() { arguments = bundleOf("loadAll" to loadAll) }
    private val loadAll: Boolean get() = arguments?.getBoolean("loadAll") ?: false

    private var keyword = ""
    override fun createObserver() {
        mViewModel.courseClassify.observe(viewLifecycleOwner) {
            // Stops the refresh indicator on every emission, whether the load came from initData
            // or from a pull.
            binding.smartRefreshLayout.finishRefresh()
            binding.rvZone.models = it.data
        }
    }

    override fun initData() {
        // loadAll picks the full course list. Otherwise a keyword search feeds the same observer.
        if (loadAll){
            mViewModel.loadAllCourses(true, linkedMapOf())
        }else{
            mViewModel.loadSearch(false, mapOf("keyword" to keyword))
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
        }
        binding.rvZone.linear().divider {
            setDivider()
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(requireActivity(), R.color.wlTextColor_mine))
        }.setup(LayoutCallbackLambda(this, 5))

    }

    /** Item layout of the courses (item_course_hot_course), for BRV's interface pool; kind 2 is the one the setup passes. */
    class CoursesNumberLambda(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_hot_course
    }

    /** Item layout of the courses (item_course_hot_course), for BRV's class pool; kind 2 is the one the setup passes. */
    class CoursesNumberLambdaAlt(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_course_hot_course
    }

    /** Searches the collected courses by keyword; a refresh repeats the search. */
    fun load(keyword: String) {
        this.keyword = keyword
        mViewModel.loadSearch(false, mapOf("keyword" to keyword))
    }
}
