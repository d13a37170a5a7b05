/*
 * Logs whether the x5 web core or the system WebView is used.
 */
package listeners

import com.tencent.smtt.sdk.QbSdk
import util.LogUtil

/**
 * x5 内核初始化回调(MyApplication 的 QbSdk.initX5Environment)。false 表示用系统 WebView。
 */
class X5InitCallback : QbSdk.PreInitCallback {
    /**
     * Core init finishing needs no handling.
     */
    override fun onCoreInitFinished() {}

    override fun onViewInitFinished(isX5Core: Boolean) {
        LogUtil.log("x5 core in use: $isX5Core")
    }
}
