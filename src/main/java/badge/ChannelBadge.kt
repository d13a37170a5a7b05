/*
 * Turns on the launcher badge for a channel, which needs API 26. Call it before the channel is
 * registered with the notification manager.
 */
package badge

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** 通道的桌面角标：显示。 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelBadge {
    fun applyTo(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
