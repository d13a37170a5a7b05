/*
 * Drives the recommend and follow feed on top of PostsGenericViewModel's follow and upvote calls.
 * loadFollowerState first asks whether the user follows anyone. If so, it loads the followed
 * users' posts (searchType 5) into recommendData; otherwise it loads recommended users into
 * recommendUsers. Paging, search and batch changes go to request classes that receive this view
 * model. fetchNextPage, loadFollowerState and requestForum all advance the shared pageIndex, and
 * requestForum resets it first.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FollowerFlagData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.forum.request.RecommendedPostsCoroutine2
import app.forum.request.RecommendedOrFavoritesCoroutine
import app.forum.request.ChangeBatchCoroutine
import app.forum.request.SearchRecommendedPostsCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.toAwaitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForumRecommendViewModel : PostsGenericViewModel() {

    val recommendData       = SingleSourceLiveData<ClassifyData<List<ForumData>>>()
    val recommendUsers      = SingleSourceLiveData<List<UserBaseAppVo>>()
    /** 搜索到的帖子 */
    val recommendFeedsData  = SingleSourceLiveData<ClassifyData<List<ForumData>>>()

    val toastMessage        = SingleSourceLiveData<String>()
    /**
     * This is the same object as toastMessage, so posting through either name reaches both sets of
     * observers.
     */
    val toastMessageAlias   = toastMessage

    /**
     * Holds the flag from the last successful loadFollowerState; 0 selects the recommended-users
     * branch.
     */
    var followerFlag    = 0

    fun fetchRecommend(
        flag: Boolean=false,
        options: Map<String, String>
    ) {
        viewModelScope.launch {
            RecommendedPostsCoroutine2(
                this@ForumRecommendViewModel,
                false,
                options
            ).run()
        }
    }

    fun fetchNextPage(
        flag: Boolean=false,
        params: Map<String, String>,
        page: String
    ) {
        // pageIndex advances only for a non-empty page string; an empty string requests the
        // current index again.
        if (page.isNotEmpty()) {
            pageIndex += 1
        }
        viewModelScope.launch {
            // Unlike fetchRecommend, this call passes the caller's flag on to the request.
            RecommendedOrFavoritesCoroutine(
                this@ForumRecommendViewModel,
                flag,
                params
            ).run()
        }
    }

    /**
     * 获取关注状态
     */
    fun loadFollowerState() {
        viewModelScope.launch {
            // Show the loading dialog before the first request. A failure of the first request, or
            // either outcome of the later request, dismisses it again.
            loadingChange.showDialog.value = ""
            //1 获取当前关注状态
            val apiResut = try {
                RxHttp.get("/business/forumpost/forum_post/front/getUserHasFollower")
                    .addIndex(this@ForumRecommendViewModel)
                    .toAwaitResponse<FollowerFlagData>()
                    .await()
            } catch (e: Throwable) {
                loadingChange.dismissDialog.value = true
                // Cancellation is rethrown so the coroutine still cancels after the dialog closes;
                // any other error ends the launch quietly.
                if (e is CancellationException) throw e
                return@launch
            }
            // The flag is stored before branching, so it is updated whichever branch runs.
            followerFlag = apiResut.followerFlag
            if (apiResut.followerFlag!=0) { //有关注
                //加载推荐帖子
                val deferred = RxHttp.get("/business/forumpost/forum_post/front/getForumPostPage")
                    .addIndex(this@ForumRecommendViewModel)
                    .add("searchType", "5")
                    .toAwaitResponse<ClassifyData<List<ForumData>>>()
                    .async(this)
                runCatching { deferred.await() }
                    .onSuccess {
                        recommendData.value =  it
                        loadingChange.dismissDialog.value = true
                        // pageIndex advances only on success, so a failed first page is requested
                        // again with the same index.
                        pageIndex += 1
                    }
                    .onFailure {
                        loadingChange.dismissDialog.value = true
                    }
            } else {
                //无关注，获取系统推荐用户数据
                val await = RxHttp.get("/business/forumpost/forum_post/front/getUserFollower")
                    .add("recommendId", "1")
                    .toAwaitResponse<ClassifyData<List<UserBaseAppVo>>>()
                // A failed request, or an answer without a user list, here also only closes the
                // dialog, and recommendUsers keeps its old value.
                runCatching { await.await().data!! }
                    .onSuccess {
                        recommendUsers.value =  it
                        loadingChange.dismissDialog.value = true
                    }
                    .onFailure {
                        loadingChange.dismissDialog.value = true
                    }
            }

        }
    }

    /** 关注/取消关注作者：已关注时取消 */
    fun focusMe(userId: String, followed: Boolean) {
        // Example: followed = true sends status "0" (unfollow); false sends "1" (follow).
        focusOnPeople(linkedMapOf("toUserId" to userId, "status" to if (followed) "0" else "1"))
    }

    /** 给帖子点赞 */
    fun thumbs(id: String) {
        // Always sends status "1"; unlike upvote, this never cancels a like.
        forumThumbsUp(linkedMapOf("id" to id, "status" to "1"))
    }

    /** 点赞/取消点赞帖子：已点赞("1")时取消 */
    fun upvote(data: ForumData) {
        // Example: upvoteFlag "1" sends "0"; any other value, null included, sends "1".
        forumThumbsUp(linkedMapOf("id" to data.id, "status" to if (data.upvoteFlag == "1") "0" else "1"))
    }

    /** 搜索帖子(分页)，结果进入recommendFeedsData */
    suspend fun searchRecommended(flag: Boolean, params: Map<String, String>) {
        // Suspends in the caller's coroutine rather than launching its own.
        SearchRecommendedPostsCoroutine(this, flag, params).run()
    }

    fun searchPosts(params: Map<String, String>) {
        viewModelScope.launch { searchRecommended(false, params) }
    }

    /** 换一批推荐关注的人 */
    fun changeBatch() {
        viewModelScope.launch { ChangeBatchCoroutine(this@ForumRecommendViewModel).run() }
    }

    /** 关注的帖子(按searchType) */
    fun getConcernList(flag: Boolean, params: LinkedHashMap<String, String>) {
        viewModelScope.launch { RecommendedPostsCoroutine2(this@ForumRecommendViewModel, flag, params).run() }
    }

    /**
     * 关注/取消关注[userId]之后重新加载关注的人的帖子(searchType 5)的第一页；新的一页进入
     * recommendData，也发到流里。
     */
    fun requestForum(userId: String): Flow<ClassifyData<List<ForumData>>> = flow {
        // The index is reset before the request is built, so the query carries the reset index.
        resetIndex()
        val page = RxHttp.get("/business/forumpost/forum_post/front/getForumPostPage")
            .addIndex(this@ForumRecommendViewModel)
            .add("searchType", "5")
            .toAwaitResponse<ClassifyData<List<ForumData>>>()
            .await()
        recommendData.value = page
        pageIndex += 1
        // The page is emitted only after recommendData and pageIndex are updated; a failing
        // request throws to the collector, and neither is changed.
        emit(page)
    }
}
