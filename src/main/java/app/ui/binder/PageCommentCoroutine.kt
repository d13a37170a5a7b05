/*
 * Loads one page of live comments with map as query parameters and puts the ClassifyData list into
 * classifyMessages.
 */
package app.ui.binder

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LiveInfoMsg
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.live.viewmodel.LiveCommentViewModel
import rxhttp.BaseRxHttp.Companion.toAwaitResponse
import rxhttp.RxHttp

/**
 * 获取直播评论
 *
 * @param map 请求传参
 */
suspend fun LiveCommentViewModel.PageCommentCoroutine(
    map: Map<String, Any>
) {

    // Progress is off; addIndex(this) and isPaging = true follow the appointment-list pattern, but
    // the reply is ClassifyData, not LiveClassifyData.
    launchWithProgress(
        false,
        RxHttp.get("/business/live/comment/front/pageComment").addAll(map).addIndex(this)
            .toAwaitResponse<ClassifyData<List<LiveInfoMsg>>>(),
        isPaging = true
    ) { classifyMessages.value = it }
}
