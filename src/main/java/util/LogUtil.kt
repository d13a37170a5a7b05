package util

import com.blankj.utilcode.util.LogUtils

/**
 * The app's one debug-log facade. Callers reached it under several names (Logger, DebugLog, Log2, blog, logI);
 * their imports point here. Hands on to utilcode's LogUtils.
 */
object LogUtil {
    fun log(msg: Any?) = LogUtils.d(msg)
    fun debug(msg: Any?) = LogUtils.d(msg)
    fun logc(msg: Any?) = LogUtils.d(msg)
    fun d(msg: Any?) = LogUtils.d(msg)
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

fun blog(msg: Any?) = LogUtil.d(msg)

fun logI(msg: Any?) = LogUtil.print(msg)
