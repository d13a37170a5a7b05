/*
 * Fetches IM account data with a plain GET and stores the ImUserData reply in imUserData.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.ImUserData
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 获取IM账号和密码
 */
suspend fun LiveCommentViewModel.ImPasswordCoroutine() {

    // No query parameters are added, and the progress flag is fixed to false.
    launchWithProgress(
        false,
        RxHttp.get("/business/user/member/front/imUser").toAwaitResponse<ImUserData>()
    ) { imUserData.value = it }
}
