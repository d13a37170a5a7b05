package com.zaldeto.jyrs.common.utils

import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.JsData
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwait

/** 请求分享信息并弹出微信分享菜单 */
fun BaseActivity<*>.shareWeChatLoadData(
    jumpType: Any,
    jumpTypeId: Any,
    title: String = "",
    content: String = "",
    picUrl: String = "",
) {
    // lifecycleScope cancels the request when the activity is destroyed.
    lifecycleScope.launch {
        showLoading()
        val await = RxHttp.postJson(ApiCon.SHARE_INFO).addAll(
            mapOf(
                "jumpType" to jumpType,
                "jumpTypeId" to jumpTypeId,
                "title" to title,
                "content" to content,
                "picUrl" to picUrl,
            )
        ).toAwait<JsData>()
        // Any failure toasts its message, closes the loading dialog and ends without a share menu.
        val data = kotlin.runCatching {
            await.await()
        }.getOrElse {
            Toaster.show(it.message)
            dismissLoading(false)
            return@launch
        }
        // Loading closes before the menu opens.
        dismissLoading(false)
        WeChatShareHelper(this@shareWeChatLoadData).showWxBottomMenu(data)
    }
}
