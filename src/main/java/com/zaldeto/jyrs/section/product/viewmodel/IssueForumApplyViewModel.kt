/*
 * Backs the forum post list. Four methods launch request functions in viewModelScope, and four
 * setters write results into LiveData for the screen. Posts and related products each have their
 * own LiveData, but follow and like results both go to content, so an observer of content cannot
 * tell which action produced a value. SingleSourceLiveData is a LiveData (it is used as a
 * MediatorLiveData source), so these value assignments must happen on the main thread.
 */
package com.zaldeto.jyrs.section.product.viewmodel

import androidx.lifecycle.viewModelScope
import app.product.coroutines.issueForumThumbsUpRequest
import app.product.coroutines.issueFocusOnPeopleRequest
import app.product.coroutines.issueListByCategoryRequest
import app.product.coroutines.issueRecommendedPostsRequest
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

/** 应用论坛列表: the posts of a category/product and the category's related products. */
class IssueForumApplyViewModel : BaseViewModel() {

    /** 帖子列表(分页) */
    val forumList = SingleSourceLiveData<ClassifyData<List<ForumData>>>()

    /** 相关产品 */
    val categoryProducts = SingleSourceLiveData<List<CategoryProductsData>>()

    /** 关注/点赞等操作的结果 */
    val content = SingleSourceLiveData<String>()

    /** 提示文字 */
    val title = SingleSourceLiveData<String>()

    /** 帖子; refresh shows the request's tip */
    fun loadForumApply(refresh: Boolean, data: Map<String, String>) {
        viewModelScope.launch { issueRecommendedPostsRequest(refresh, data) }
    }

    /** 相关产品 */
    fun loadCategoryProducts(data: Map<String, String>) {
        // toMutableMap builds a new map, so the request gets its own mutable copy and the caller's
        // map stays untouched.
        viewModelScope.launch { issueListByCategoryRequest(data.toMutableMap()) }
    }

    fun execCallbackSucceeded(data: ClassifyData<List<ForumData>>) {
        // Publishes the whole ClassifyData wrapper, while issueListSuccess unwraps its wrapper to
        // the bare data list.
        forumList.value = data
    }

    fun issueListSuccess(data: ClassifyData<List<CategoryProductsData>>) {
        categoryProducts.value = data.data
    }

    fun execFocusOnPeople(result: String) {
        content.value = result
    }

    fun execThumbsUp(result: String) {
        content.value = result
    }

    /** 点赞; the raw reply reaches execThumbsUp */
    fun thumbsUp(data: Map<String, String>) {
        viewModelScope.launch { issueForumThumbsUpRequest(data) }
    }

    /** 关注用户 */
    fun followUser(data: Map<String, String>) {
        viewModelScope.launch { issueFocusOnPeopleRequest(data) }
    }
}
