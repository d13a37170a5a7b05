/*
 * Course search built on BaseSearchActivity. Popular courses fill the recommendation list through
 * courseList, and each search goes to this activity's own loadSearch. The courseClassify observer
 * then picks the no-data or results state by whether the returned data list is empty. Searches are
 * recorded under SEARCH_COURSE_HISTORY.
 */
package com.zaldeto.jyrs.section.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.BindingActionHandler
import app.search.task.fetchPopularCourses
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.search.fragment.CourseSearchFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

/**
 * 课程搜索: popular courses as the recommendation list, course search results in
 * [CourseSearchFragment] (which shares this screen's view model).
 */
class CourseSearchActivity :
    BaseSearchActivity<ActivityBaseSearchBinding, SearchViewModel, RecommendCoursePopularCourseVo>() {

    /**
     * Held in a field so createFragment returns the same instance each time it is called.
     */
    private val courseSearchFragment by lazy { CourseSearchFragment() }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<RecommendCoursePopularCourseVo>) {
        rv?.linear(scrollEnabled = false)
        rv?.setup { BindingActionHandler(this@CourseSearchActivity, 12)(this, it) }
    }

    override fun onSearch(content: String) {
        // Only the keyword goes into the request map. The false flag is passed to loadSearch
        // unchanged.
        mViewModel.loadSearch(false, mapOf("keyword" to content))
    }

    override fun createObserver() {
        mViewModel.courseList.observe(this) { searchData(it) }
        mViewModel.courseClassify.observe(this) {
            // Example: a reply whose data is an empty list gives SEARCH_NOT_DATA, and a reply with
            // one course gives SEARCH_ING. Both show the result pane.
            updateSearchState(if (it.data.isEmpty()) SearchState.SEARCH_NOT_DATA else SearchState.SEARCH_ING)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = getString(R.string.txt_search_placeholder)
        // Called after super.initView, so recommendView already exists when the popular courses
        // reach searchData. lifecycleScope cancels the fetch if the screen goes away.
        lifecycleScope.launch { mViewModel.fetchPopularCourses(true, mapOf()) }
        // Opened from the aggregate search with its text: search it at once.
        intent.getStringExtra(Constant.USER_TAG)?.takeIf { it.isNotEmpty() }?.let { binding.editSearch.post { search(this, it) } }
    }

    override fun createFragment(): Fragment = courseSearchFragment

    override fun historyKeys(): Array<String> = arrayOf(Constant.SEARCH_COURSE_HISTORY)
}
