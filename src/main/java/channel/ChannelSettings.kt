/*
 * Switches vibration on for a channel, which must happen before the channel is registered to take
 * effect.
 */
package channel

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/** 通道振动开关；振动节奏由 MainActivity 设置。 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelSettings {
    fun applyTo(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
