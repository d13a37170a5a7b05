/*
 * Both SDK init outcomes are only logged, with no retry. A null failure message prints as "null".
 */
package auth

import com.rich.oauth.callback.InitCallback
import util.LogUtil

/**
 * 一键登录 SDK 初始化回调(MyApplication 的 RichAuth.init)。
 * 伴生对象存 x5 初始化前设置的网络超时(毫秒)与请求日志开关。
 */
class AuthCallback : InitCallback {
    override fun onInitSuccess() {
        LogUtil.log("RichAuth init success")
    }

    override fun onInitFailure(errorMsg: String?) {
        LogUtil.e("RichAuth init failure: $errorMsg")
    }

    /**
     * These are mutable process-wide values; a timeout of zero and debugMode false are the
     * defaults.
     */
    companion object {
        var connectTimeout: Long = 0L
        var readTimeout: Long = 0L
        var debugMode: Boolean = false
    }
}
