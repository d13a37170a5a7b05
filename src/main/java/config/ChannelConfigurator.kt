/*
 * configure sets only the channel's description; it requires API 26, where NotificationChannel
 * exists.
 */
package config

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** 通道的说明文字，在系统通知设置里显示。 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelConfigurator {
    private const val DESCRIPTION = "直播、论坛、课程等消息通知"

    fun configure(channel: NotificationChannel) {
        channel.description = DESCRIPTION
    }
}
