/*
 * Turns on a red notification light for a channel; this must be applied before the channel is
 * registered to take effect.
 */
package channel

import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** 通道呼吸灯：开启，红色。 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelLights {
    fun applyTo(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.RED
    }
}
