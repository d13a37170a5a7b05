/*
 * Builds the high-importance notification channel whose id pushed notifications must carry;
 * registering it with NotificationManager is left to the caller.
 */
package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * 消息推送通道(MainActivity 创建)。推送服务端下发通知时带的通道 id 须与 [CHANNEL_ID] 一致。
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelFactory {
    const val CHANNEL_ID = "1"
    private const val CHANNEL_NAME = "消息推送"

    /**
     * Each call returns a new channel object that is not yet registered.
     */
    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
}
