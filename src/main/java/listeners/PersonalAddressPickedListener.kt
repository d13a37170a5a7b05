/*
 * Logs the push registration outcome; neither branch retries or throws.
 */
package listeners

import com.alibaba.sdk.android.push.CommonCallback
import util.LogUtil

/**
 * 推送注册结果(MyApplication 的 pushService.register)。注册成功或失败都只记日志，不影响启动。
 */
class PersonalAddressPickedListener(private val owner: Any?) : CommonCallback {
    override fun onSuccess(response: String?) {
        LogUtil.log("push register success: $response")
    }

    /**
     * Code and message share one error line, and a null one prints as "null".
     */
    override fun onFailed(errorCode: String?, errorMessage: String?) {
        LogUtil.e("push register failed: $errorCode $errorMessage")
    }
}
