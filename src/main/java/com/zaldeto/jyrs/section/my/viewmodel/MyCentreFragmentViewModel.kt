/*
 * Serves a user center. Seven loaders each launch one coroutine function with the caller's
 * parameters, and four list fields hold forum posts, featured posts, courses and guides. clickLike
 * and clickCollect act on a row of forumPosts chosen by position, so they do something only once
 * that list holds data. A like reports through userPosts, while a collect writes the row's
 * collectFlag directly.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.getHisGuidePostCoroutine
import app.my.coroutine.getMyGuidePostCoroutine
import app.my.coroutine.getHisCourseCoroutine
import app.my.coroutine.getMyCourseCoroutine
import app.my.coroutine.getMyApplyPostCoroutine
import app.my.coroutine.getMyAskPostCoroutine
import app.my.coroutine.getMyPostCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class MyCentreFragmentViewModel : PostsGenericViewModel() {

    val forumPosts: SingleSourceLiveData<ClassifyData<List<ForumData>>> = SingleSourceLiveData()
    val forumFeatured: SingleSourceLiveData<ClassifyData<List<ForumData>>> = SingleSourceLiveData()

    val courseRecommendations: SingleSourceLiveData<ClassifyData<List<RecommendCourseTopCourseVo>>> = SingleSourceLiveData()

    val guideRecommendations: SingleSourceLiveData<ClassifyData<List<RecommendGuide>>> = SingleSourceLiveData()


    /**
     * Values may be null; the map goes to getMyPostCoroutine unchanged, and the six loaders below
     * pass theirs the same way.
     */
    fun getMyPost(params: Map<String, String?>) {
        viewModelScope.launch { getMyPostCoroutine(params) }
    }

    fun getMyAskPost(params: Map<String, String?>) {
        viewModelScope.launch { getMyAskPostCoroutine(params) }
    }

    fun getMyApplyPost(params: Map<String, String?>) {
        viewModelScope.launch { getMyApplyPostCoroutine(params) }
    }

    fun getMyCourse(params: Map<String, String?>) {
        viewModelScope.launch { getMyCourseCoroutine(params) }
    }

    fun getHisCourse(params: Map<String, String?>) {
        viewModelScope.launch { getHisCourseCoroutine(params) }
    }

    fun getMyGuidePost(params: Map<String, String?>) {
        viewModelScope.launch { getMyGuidePostCoroutine(params) }
    }

    fun getHisGuidePost(params: Map<String, String?>) {
        viewModelScope.launch { getHisGuidePostCoroutine(params) }
    }

    /** Emits once a like of a listed post went through; the list then flips that row. */
    val userPosts: SingleSourceLiveData<String> = SingleSourceLiveData()

    /** Likes the listed post at [position], or takes the like back when it is liked already. */
    fun clickLike(position: Int) {
        // Returns without a request when the list is not loaded or the position is outside it, for
        // example position 5 of 3 rows.
        val post = forumPosts.value?.data?.getOrNull(position) ?: return
        viewModelScope.launch {
            // The status sent is the opposite of the row's upvoteFlag: "1" sends "0", and any
            // other value, null included, sends "1".
            launchWithProgress(
                true,
                RxHttp.postJson("/business/forumpost/forum_post/front/upvoteForumPost")
                    .addAll(mapOf("id" to post.id, "status" to if (post.upvoteFlag == "1") "0" else "1"))
                    .toAwaitResponse<String>()
            ) {
                // Only userPosts is set here; the row's upvoteFlag is left as it was.
                userPosts.value = it
            }
        }
    }

    /** Collects the listed post at [position], or takes it out of the collection. */
    fun clickCollect(position: Int) {
        val post = forumPosts.value?.data?.getOrNull(position) ?: return
        // The status is fixed at tap time, so the flag stored on success is the one that was sent.
        val status = if (post.collectFlag == "1") "0" else "1"
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/forumpost/forum_post/front/favoriteForumPost")
                    .addAll(mapOf("id" to post.id, "status" to status))
                    .toAwaitResponse<String>()
            ) {
                // Changes the row object in place without setting forumPosts, so observers of
                // forumPosts are not called.
                post.collectFlag = status
            }
        }
    }
}
