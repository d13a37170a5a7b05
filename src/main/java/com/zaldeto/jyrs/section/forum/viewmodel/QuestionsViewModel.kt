/*
 * Backs the question list. loadQuestions advances pageIndex for a follow-up page and starts
 * RecommendedPostsCoroutine, and notifyResult takes a page's outcome into questionList or
 * toastMessage. collect and upvote flip a question's favorite or upvote state. A successful flip
 * is sent with sendEvent as a LiveBusFollowLike under Constant.LIVE_ISSUE_FOLLOW_LIKE.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import app.forum.request.RecommendedPostsCoroutine
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class QuestionsViewModel : BaseViewModel() {

    val questionList    = SingleSourceLiveData<ClassifyData<List<ForumData>>>()
    val toastMessage    = SingleSourceLiveData<String>()
    val statusMessage   = SingleSourceLiveData<String>()

    fun loadQuestions(
        flag    :Boolean    =false,
        params  :LinkedHashMap<String, String>,
        page    : String
    ) {
        // A non-empty page string marks a follow-up page; an empty one keeps the current index.
        if (page.isNotEmpty()) {
            pageIndex += 1
        }
        viewModelScope.launch {
            RecommendedPostsCoroutine(
                showLoadingDialog=flag,
                searchInfo=params
            )
        }
    }

    /** 一页问答的结果：成功时追加到列表，有提示时发出提示 */
    fun notifyResult(code: Int, msg: String?, pageData: ClassifyData<List<ForumData>>?, isSearch: Boolean) {
        if (code == 0) {
            // questionList gets this page as its new value, and a null page on code 0 changes
            // nothing.
            pageData?.let { questionList.value = it }
        } else if (!msg.isNullOrEmpty()) {
            toastMessage.value = msg
        }
    }

    /** 收藏/取消收藏问答，成功后以type 0通知列表切换收藏状态 */
    fun collect(data: ForumData) = toggle("/business/ask/front/favoriteAsk", data, data.collectFlag, 0)

    /** 点赞/取消点赞问答，成功后以type 1通知列表切换点赞状态 */
    fun upvote(data: ForumData) = toggle("/business/ask/front/upvoteAsk", data, data.upvoteFlag, 1)

    private fun toggle(url: String, data: ForumData, flag: String?, type: Int) {
        // Example: flag "1" sends "0"; "0", null or any other value sends "1".
        val status = if (flag == "1") "0" else "1"
        viewModelScope.launch {
            // On success, the event carries the type (0 favorite, 1 upvote), the new status as an
            // Int and the author's userId.
            launchWithProgress(
                showDialog = true,
                request = RxHttp.postJson(url)
                    .add("id", data.id)
                    .add("status", status)
                    .toAwaitResponse<String>(),
                onSuccess = {
                    sendEvent(LiveBusFollowLike(type, status.toInt(), data.userBaseAppVo.userId), Constant.LIVE_ISSUE_FOLLOW_LIKE)
                }
            )
        }
    }
}
