/*
 * Shared base for forum view models that follow users and upvote posts. Each call sends the given
 * map as a JSON body with a progress dialog and puts the server's reply string into focusMessage
 * or thumbsMessage.
 */
package com.zaldeto.jyrs.section.forum.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

open class PostsGenericViewModel : BaseViewModel() {

    val focusMessage  = SingleSourceLiveData<String>()
    val thumbsMessage = SingleSourceLiveData<String>()

    fun focusOnPeople(c: Map<String,String>) {
        viewModelScope.launch {
            val await = RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower")
                .addAll(c)
                .toAwaitResponse<String>()
            // Only the follow call asks for an error toast.
            launchWithProgress(true, await, showErrorToast = true) { focusMessage.value=it}
        }
    }
    /**
     * 点击点赞
     */
    fun forumThumbsUp(c: Map<String,String>) {
        viewModelScope.launch {
            val await = RxHttp.postJson("/business/forumpost/forum_post/front/upvoteForumPost")
                .addAll(c)
                .toAwaitResponse<String>()
            // Unlike focusOnPeople, no error toast is requested here.
            launchWithProgress(true, await){thumbsMessage.value=it}
        }
    }

}
