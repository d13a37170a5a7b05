package util

import com.blankj.utilcode.util.LogUtils

/**
 * The app's one debug-log facade. Hands on to utilcode's LogUtils.
 */
object LogUtil {
    fun log(msg: Any?) = LogUtils.d(msg)
    fun print(msg: Any?) = LogUtils.i(msg)
    fun e(msg: Any?) = LogUtils.e(msg)

    fun getLogConfig() = LogConfig

    object LogConfig {
        /** Switches the log output on or off. */
        fun setConfigEnabled(enabled: Boolean) {
            LogUtils.getConfig().setLogSwitch(enabled)
        }
    }
}
