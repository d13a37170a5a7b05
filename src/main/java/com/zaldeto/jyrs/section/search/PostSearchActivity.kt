/*
 * Forum post search screen: a non-scrolling list of forum plates opens ForumClassificationActivity
 * for the tapped plate. A ListPostsFragment created with request = false runs typed queries. Its
 * callback reports whether the results are empty, which maps to SEARCH_NOT_DATA or SEARCH_ING via
 * updateSearchState. Plates come from the view model's postList, whose forumPlateList goes to
 * searchData, and initView starts a forum search with an empty parameter map.
 */
package com.zaldeto.jyrs.section.search

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import app.search.task.getForumSearch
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
import com.zaldeto.jyrs.databinding.ActivityBaseSearchBinding
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel

class PostSearchActivity : BaseSearchActivity<ActivityBaseSearchBinding, SearchViewModel, ForumPlateVo>() {

    /**
     * Lazy and kept, so the fragment shown from createFragment is the same one onSearch queries.
     */
    private val listPostsFragment by lazy { ListPostsFragment.newInstance(request = false) }

    override fun setupRecyclerView(rv: RecyclerView?, dataList: List<ForumPlateVo>) {
        rv?.linear(scrollEnabled = false)
        rv?.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider()
            startVisible = false
            // A divider follows every plate, including the last, with none before the first.
            endVisible = true
            setColor(ContextCompat.getColor(this@PostSearchActivity, R.color.c_F3F3F3))
        }
        rv?.setup {
            addType<ForumPlateVo>(R.layout.item_post_search_plate)
            onBind { findView<TextView>(R.id.tv_title).text = getModel<ForumPlateVo>().title }
            // 打开版块
            onClick(R.id.cl_item) {
                KeyboardUtils.hideSoftInput(this@PostSearchActivity)
                // Sends the plate id as INTENT_PLATE_ID; the question search screen uses
                // INTENT_FORUM_ID for the same kind of item.
                startActivity(Intent(this@PostSearchActivity, ForumClassificationActivity::class.java).putExtra(Constant.INTENT_PLATE_ID, getModel<ForumPlateVo>().id))
            }
        }
    }

    override fun onSearch(content: String) {
        // For example, a query with no matches gives isEmpty true and shows SEARCH_NOT_DATA.
        listPostsFragment.search(content) { isEmpty ->
            updateSearchState(if (isEmpty) SearchState.SEARCH_NOT_DATA else SearchState.SEARCH_ING)
        }
    }

    override fun createObserver() {
        mViewModel.postList.observe(this) {
            searchData(it.forumPlateList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.editSearch.hint = ContextCompat.getString(this, R.string.txt_search_placeholder)
        mViewModel.getForumSearch(true, LinkedHashMap())
    }

    override fun createFragment(): Fragment {
        return listPostsFragment
    }

    override fun historyKeys(): Array<String> {
        // Shared with IssueSearchActivity, so history typed on either screen appears on both.
        return arrayOf(Constant.SEARCH_FORUM_HISTORY)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
