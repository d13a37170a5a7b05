/*
 * Search screen for forum questions: it shows a non-scrolling list of forum plates, and tapping
 * one opens IssueDetailsActivity with that plate's id. A hosted QuestionsAnswersFragment runs the
 * actual query. Typed searches go to that fragment, and its emptiness callback picks
 * SEARCH_NOT_DATA or SEARCH_ING through updateSearchState. The plate list comes from the view
 * model's issuePostList, whose askVos are handed to searchData, while initView starts a question
 * search with an empty parameter map.
 */
package com.zaldeto.jyrs.section.search

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import app.search.task.getQuestionSearch
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class IssueSearchActivity : BaseSearchActivity<ActivityBaseSearchBinding, SearchViewModel, ForumPlateVo>() {

    /**
     * Lazy and held, so createFragment and onSearch share one instance; building a fresh fragment
     * per call would mean searching a fragment that is not the one shown.
     */
    private val questionsFragment by lazy { QuestionsAnswersFragment() }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<ForumPlateVo>) {
        rv?.linear(scrollEnabled = false)
        rv?.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider()
            // No line above the first plate, and one below the last.
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@IssueSearchActivity, R.color.c_F3F3F3))
        }
        rv?.setup {
            addType<ForumPlateVo>(R.layout.item_issue_search_plate)
            onBind { findView<TextView>(R.id.tv_title).text = getModel<ForumPlateVo>().title }
            // 打开版块
            onClick(R.id.cl_item) {
                KeyboardUtils.hideSoftInput(this@IssueSearchActivity)
                // The plate id travels under INTENT_FORUM_ID, whereas the post search screen sends
                // its plates under INTENT_PLATE_ID.
                startActivity(Intent(this@IssueSearchActivity, IssueDetailsActivity::class.java).putExtra(Constant.INTENT_FORUM_ID, getModel<ForumPlateVo>().id))
            }
        }
    }

    override fun onSearch(content: String) {
        questionsFragment.search(content) { isEmpty ->
            updateSearchState(if (isEmpty) SearchState.SEARCH_NOT_DATA else SearchState.SEARCH_ING)
        }
    }

    override fun createObserver() {
        mViewModel.issuePostList.observe(this) {
            searchData(it.askVos)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = ContextCompat.getString(this, R.string.txt_search_placeholder)
        mViewModel.getQuestionSearch(true, LinkedHashMap())
    }

    override fun createFragment(): Fragment {
        return questionsFragment
    }

    /**
     * Same key as PostSearchActivity, so the two screens share one search history.
     */
    override fun historyKeys(): Array<String> {
        return arrayOf(Constant.SEARCH_FORUM_HISTORY)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /** 搜索历史关键词 */
    fun showHistoryKeywords(list: List<ShowroomHotSearch>?) = showHistory(list?.map { it.title })
}
