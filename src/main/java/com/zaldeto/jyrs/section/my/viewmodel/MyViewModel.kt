/*
 * Backs the user's own center: a fixed menu of ten entries, the full profile in fullInfo, and a
 * certification check before inviting friends. getUserInfo hands the cache mode and the parameters
 * to UserInfoCoroutine. getCheckAuth fetches the profile itself and then either navigates or
 * raises the hint.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import androidx.lifecycle.viewModelScope
import app.my.coroutine.UserInfoCoroutine
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.my.fragment.Router
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.cache.CacheMode

/**
 * 我的
 */
class MyViewModel : BaseViewModel() {

    /**
     * Assigned once in init; the ids 1 to 10 follow the order in which the items are added.
     */
    val menuItems: ArrayList<MenuData>

      init {
            menuItems = arrayListOf()
            menuItems.add(MenuData(R.drawable.yellow_purse,  "钱包",1))
            menuItems.add(MenuData(R.drawable.course,"购买课程",2))
            menuItems.add(MenuData(R.drawable.bookmark,  "我的意向",3))
            menuItems.add(MenuData(R.drawable.balloon,  "我的收藏",4))
            menuItems.add(MenuData(R.drawable.order_group,  "预约直播",5))
            menuItems.add(MenuData(R.drawable.mic, "我的会议",6))
            menuItems.add(MenuData(R.drawable.short_message,"邀请好友",7))
            menuItems.add(MenuData(R.drawable.notice,"消息中心",8))
            menuItems.add(MenuData(R.drawable.service, "帮助中心",9))
            menuItems.add(MenuData(R.drawable.settings, "设置",10))
      }
    val fullInfo: SingleSourceLiveData<FullinfoVO> = SingleSourceLiveData()

    /**
     * mode passes straight to UserInfoCoroutine, so the caller chooses the RxHttp cache policy for
     * the profile request.
     */
    fun getUserInfo(params: Map<String, String>, isShowDialog: Boolean, mode: CacheMode) {
        viewModelScope.launch { UserInfoCoroutine(this@MyViewModel, isShowDialog, mode, params).invokeSuspend() }
    }

    /** Forgets the stored user. */
    fun clearUserInfo() = UserManage.clearUserInfo()

    /** Inviting friends needs a certified user (status not 0, as SPUtil.millionHasAuthNowThenTip reads it): others get the certification hint. */
    fun getCheckAuth() {
        viewModelScope.launch {
            launchWithProgress(true, RxHttp.get("/business/user/member/front/fullinfo").toAwaitResponse<FullinfoVO>()) {
                // A missing userBase or status counts as 0. A null userBase leads to the hint,
                // while status 2 opens the invite page.
                if ((it.userBase?.status ?: 0) != 0) {
                    Router.with(UrlUtils.buildUrlWithParams(ApiCon.PROMOTION_INVITE)).navigation()
                } else {
                    // Setting the shared authentication LiveData raises the hint; the value itself
                    // is empty.
                    loadingChange.authentication.value = ""
                }
            }
        }
    }
}
