package com.zaldeto.jyrs.section.my.viewmodel

import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class UserInformationViewModel : PostsGenericViewModel() {

    val userInfo: SingleSourceLiveData<FullinfoVO> = SingleSourceLiveData()

    /**
     * A plain list, not ClassifyData, so observers get no OnSuccess wrapper.
     */
    val officialAccounts: SingleSourceLiveData<List<AllOfficialAccountsData>> = SingleSourceLiveData()

    /** Follow code between the viewer and the shown user: 0 not followed, 1 followed, 2 mutual. */
    val followState: SingleSourceLiveData<Int> = SingleSourceLiveData()

    /** The follow code last loaded or set by [onFollowClick]. */
    private var currentFollow = 0

    /** Another user's center (hisUserCenter), then the official accounts that user follows. */
    fun hitUserInfo(map: MutableMap<String, String>) {
        loadCenter("/business/user/member/front/hisUserCenter", map)
    }

    /** The logged-in user's own center (myUserCenter), then the official accounts followed. */
    fun userInfo() {
        loadCenter("/business/user/member/front/myUserCenter", mutableMapOf())
    }

    private fun loadCenter(path: String, map: MutableMap<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.get(path).addAll(map).toAwaitResponse<FullinfoVO>()
            ) {
                userInfo.value = it
                it.twoUserAttentionFlag?.let { flag ->
                    currentFollow = flag
                    followState.value = flag
                }
            }
            map["type"] = "2"
            launchWithProgress(
                false,
                RxHttp.get("/business/news/news/front/allOfficialAccounts")
                    .addAll(map).toAwaitResponse<ClassifyData<List<AllOfficialAccountsData>>>()
            ) {
                officialAccounts.value = it.data
            }
        }
    }

    /**
     * Follows [userId] when not yet followed, unfollows when followed (1) or mutual (2). On success
     * [onResult] gets the new follow code.
     */
    fun onFollowClick(type: Int, userId: String, onResult: (Int) -> Unit) {
        val status = if (currentFollow == 1 || currentFollow == 2) "0" else "1"
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower")
                    .addAll(mapOf("toUserId" to userId, "status" to status, "type" to type.toString()))
                    .toAwaitResponse<String>()
            ) {
                currentFollow = if (status == "1") 1 else 0
                onResult(currentFollow)
            }
        }
    }

    /**
     * Follows ({toUserId, status "1"}) or unfollows (status "0") a user; on success [followState]
     * shows the new state.
     */
    fun personalAttention(params: Map<String, String>) {
        viewModelScope.launch {
            launchWithProgress(
                true,
                RxHttp.postJson("/business/forumpost/forum_post/front/addUserFollower").addAll(params)
                    .toAwaitResponse<String>()
            ) {
                currentFollow = if (params["status"] == "1") 1 else 0
                followState.value = currentFollow
            }
        }
    }
}
