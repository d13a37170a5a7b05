package app.util.listeners

import android.view.View
import app.throttle.ClickThrottle

/**
 * 防快速点击监听器
 *
 * 在 `intervalMillis` 时间内只会触发一次点击事件，根据 [ClickThrottle.useGlobalTimestamp] 选择使用全局或本地时间戳进行判断。
 *
 * **注意**：全局模式下与其他使用全局时间戳的逻辑共享同一个时间戳。
 *
 * @param intervalMillis 防快速点击的间隔时长，单位毫秒。
 * @param action 点击事件回调。
 */
class DebouncedClickListener(
    private val intervalMillis: Long, // 防快速点击的间隔时长
    private val action: (View) -> Unit
) : View.OnClickListener {
    // 本地变量存储上次点击的时间戳
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Wall-clock time is used. The local timestamp starts at 0, so the first click in local
        // mode always passes.
        val currentTime = System.currentTimeMillis()
        // 根据全局状态选择使用全局时间戳或本地时间戳
        val useGlobal = ClickThrottle.useGlobalTimestamp
        // Only the timestamp of the active mode is read and updated; the other keeps its old
        // value.
        val lastTime = if (useGlobal) ClickThrottle.globalLastClickTime else lastClickTime
        // 判断当前时间与上次点击时间的间隔是否大于防快速点击的间隔
        if (currentTime - lastTime > intervalMillis) {
            // 更新时间戳
            if (useGlobal) {
                ClickThrottle.globalLastClickTime = currentTime  // 更新全局时间戳
            } else {
                lastClickTime = currentTime  // 更新本地时间戳
            }
            // The timestamp is set before the action runs, so a click raised from inside the
            // action within the interval is dropped.
            action(v) // 执行点击附加事件
        }
    }
}
