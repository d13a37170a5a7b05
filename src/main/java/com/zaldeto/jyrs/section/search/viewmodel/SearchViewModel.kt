/*
 * Holds the search screen's observable results, one SingleSourceLiveData per kind of result, plus
 * a fixed list of menu entries built once in init. Keyword searches go through fetchKeywordSearch.
 * The course and hot-word results come in through the dispatch functions. Subscription accounts
 * and application forum posts are fetched here with GET requests that add pageSize and pageNum
 * from this view model and go through launchWithProgress with isPaging set. Every request runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.zaldeto.jyrs.section.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ApplyPostSearchData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.IssuePostSearchData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.PostSearchData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ForumData
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import app.search.task.fetchKeywordSearch

class SearchViewModel : BaseViewModel() {

    val courseList = SingleSourceLiveData<List<RecommendCoursePopularCourseVo>>()
    val courseClassify = SingleSourceLiveData<ClassifyData<List<RecommendCoursePopularCourseVo>>>()
    val postList = SingleSourceLiveData<PostSearchData>()
    val issuePostList = SingleSourceLiveData<IssuePostSearchData>()
    val applyPostList = SingleSourceLiveData<ApplyPostSearchData>()
    val hotSearchList = SingleSourceLiveData<ClassifyData<List<ShowroomHotSearch>>>()


    /**
     * A plain mutable list, not LiveData, so later changes to it are not observed by anyone.
     */
    val menuList: ArrayList<MenuData> = arrayListOf()

    /**
     * The third argument of each entry equals its position in menuList, from 0 up to 10. Inserting
     * or reordering entries breaks that match for any code that looks entries up by that number.
     */
    init {
        menuList.add(MenuData(0, "资讯", 0))
        menuList.add(MenuData(0, "订阅号", 1))
        menuList.add(MenuData(0, "检验手册", 2))
        menuList.add(MenuData(0, "指南", 3))
        menuList.add(MenuData(0, "各省收费", 4))
        menuList.add(MenuData(0, "课程", 5))
        menuList.add(MenuData(0, "应用心得", 6))
        menuList.add(MenuData(0, "社区", 7))
        menuList.add(MenuData(0, "直播", 8))
        menuList.add(MenuData(0, "仪器参数", 9))
        menuList.add(MenuData(0, "会议", 10))
    }


    // showProgress is not passed on; the search always starts with false
    fun loadSearch(showProgress: Boolean, params: Map<String, String>) {
        viewModelScope.launch { fetchKeywordSearch(false, params) }
    }

    /** 按分类搜索课程的结果 */
    fun ClassifyData<List<RecommendCoursePopularCourseVo>>.dispatchAction() {
        courseClassify.value = this
    }

    /** 热门课程推荐 */
    fun ClassifyData<List<RecommendCoursePopularCourseVo>>.dispatchCourseAction() {
        // Unlike dispatchAction, only the data field of the receiver reaches courseList, so its
        // wrapping fields are dropped.
        courseList.value = data
    }

    /** 热搜词 */
    fun dispatchHotSearchWord(data: ClassifyData<List<ShowroomHotSearch>>) {
        hotSearchList.value = data
    }


    /** 搜索到的订阅号(分页) */
    val officialAccounts = SingleSourceLiveData<ClassifyData<List<AllOfficialAccountsData>>>()

    /** 搜索到的应用心得帖子(分页) */
    val applyForumList = SingleSourceLiveData<ClassifyData<List<ForumData>>>()

    /** 按searchValue搜索订阅号，下一页由pageIndex决定，结果进入officialAccounts */
    fun searchOfficialAccounts(params: Map<String, String>) {
        viewModelScope.launch {
            // type is fixed to "2" and added before params. pageSize and pageNum come from this
            // view model at the moment the request is built, so the page must be set before this
            // call.
            launchWithProgress(
                false,
                RxHttp.get("/business/news/news/front/allOfficialAccounts")
                    .add("type", "2")
                    .addAll(params)
                    .add("pageSize", pageSize)
                    .add("pageNum", pageIndex)
                    .toAwaitResponse<ClassifyData<List<AllOfficialAccountsData>>>(),
                isPaging = true
            ) { officialAccounts.value = it }
        }
    }

    /** 按keyword搜索应用心得的帖子，下一页由pageIndex决定，结果进入applyForumList */
    fun searchApplyForum(params: Map<String, String>) {
        viewModelScope.launch {
            // Same paging scheme as searchOfficialAccounts, but with no fixed type, so the query
            // holds only the params plus the two paging values.
            launchWithProgress(
                false,
                RxHttp.get("/business/apparatus/problem/front/getApparatusProblemPage")
                    .addAll(params)
                    .add("pageSize", pageSize)
                    .add("pageNum", pageIndex)
                    .toAwaitResponse<ClassifyData<List<ForumData>>>(),
                isPaging = true
            ) { applyForumList.value = it }
        }
    }

    /** 综合搜索的结果，由综合页(ComprehensiveSearchFragment，与本页共用此view model)显示 */
    val searchResult = SingleSourceLiveData<Any>()
}
