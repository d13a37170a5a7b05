package com.zaldeto.jyrs.section.my.activity

import androidx.lifecycle.viewModelScope
import app.my.coroutine.getUserAttentionContinuation
import app.my.coroutine.getUserFansContinuation
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

/** Runs [block] on the fans view model, in its scope. */
fun FansViewModel.launch(block: suspend FansViewModel.() -> Unit): Job = viewModelScope.launch { block() }

/** Loads a page of the users the user follows. */
suspend fun FansViewModel.GetUserAttention(params: Map<String, String>) = getUserAttentionContinuation(this, params)

/** Loads a page of the user's fans. */
suspend fun FansViewModel.GetUserFans(params: Map<String, String>) = getUserFansContinuation(this, params)

/** Follows or unfollows a user; the list row learns of it through the follow event (type 0). */
suspend fun FansViewModel.SaveUserAttention(params: Map<String, Any?>) {
    launchWithProgress(
        true,
        RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower").addAll(params).toAwaitResponse<String>()
    ) {
        sendEvent(
            LiveBusFollowLike(0, params["type"] as? Int ?: 0, params["attentionUserId"].toString()),
            Constant.LIVE_POST_FOLLOW_LIKE
        )
    }
}
