/*
 * Fetches one page of the user's appointments with map as query parameters and stores the
 * LiveClassifyData list in appointmentListData.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.LiveAppointmentsViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 预约列表
 *
 * @param map 请求传参
 * @param loadIng 是否显示加载进度窗口
 */
suspend fun LiveAppointmentsViewModel.AppointListCoroutine(
    map: Map<String, String>,
    loadIng: Boolean
) {

    // addIndex(this) receives the view model after the map's entries are added; isPaging = true
    // marks a paged load, as in PageCommentCoroutine.
    launchWithProgress(
        loadIng,
        RxHttp.get("/business/live/index/front/myAppoint").addAll(map).addIndex(this)
            .toAwaitResponse<LiveClassifyData<List<LiveListData>>>(),
        isPaging = true
    ) { appointmentListData.value = it }
}
