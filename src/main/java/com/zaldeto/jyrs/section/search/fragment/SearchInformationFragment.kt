/*
 * Lists news search results of one inner type, taken from the INTENT_TYPE argument, through
 * BookmarkInformationViewModel.newsVideoData with load-more paging. Every request sends both
 * newsInnerType and searchValue. search() restarts from the first page once the view is loaded,
 * and loadMore() continues with the stored type and keyword.
 */
package com.zaldeto.jyrs.section.search.fragment

import E2.NewsRowsSetup

import F2.SearchLoadMoreListener

import G2.SearchPageObserver

import androidx.lifecycle.Observer

import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkInformationViewModel

/**
 *搜索信息fragment
 */
class SearchInformationFragment : BaseVMFragment<FragmentRecyclerViewBinding, BookmarkInformationViewModel>() {

    private var newsType: String? = null
    private var keyword = ""

    override fun createObserver() {
        mViewModel.newsVideoData.observe(viewLifecycleOwner, Observer(SearchPageObserver(this, 28)))
    }

    override fun initListener() {
    }


    override fun initView() {
        // newsType stays null until initView has run.
        newsType = arguments?.getString(Constant.INTENT_TYPE)
        binding.smartRefreshLayout.setOnLoadMoreListener(SearchLoadMoreListener(this, 11))

        binding.rvZone.apply {
            addItemDecoration(
                DefaultDecoration(context). apply {
                    setDivider(1)
                    startVisible = false
                    // Unlike the exhibition list, a divider is also drawn after the last row.
                    endVisible = true
                    setColor("#BCD3E6")
                }
            )
        }.linear().setup(NewsRowsSetup(this, 6))
    }

    override fun initData() {
        // Only type "1" loads when first shown. Any other type, for example "2", shows nothing
        // until search() is called on the loaded page.
        if (newsType == "1") {
            mViewModel.getCollectInformation(false, mutableMapOf("newsInnerType" to newsType!!, "searchValue" to keyword))
        }
    }

    fun search(searchKey: String) {
        keyword = searchKey
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.getCollectInformation(false, mutableMapOf("newsInnerType" to newsType!!, "searchValue" to searchKey))
        }
    }

    /** 下一页(当前类型和关键字) */
    fun loadMore() {
        // This falls back to an empty type when newsType is null instead of asserting it as
        // search() does.
        mViewModel.getCollectInformation(false, mutableMapOf("newsInnerType" to (newsType ?: ""), "searchValue" to keyword))
    }

    /** 视频页("2")的条目显示视频标记 */
    fun isVideoPage(): Boolean = newsType == "2"
}
