package analytics

import com.drake.channel.sendEvent

/**
 * Posts a value under a Constant.LIVE_* tag to the screens that receive it with receiveEventLive(tag); the
 * callers named it AnalyticsTracker, LiveEventPoster or postEvent, but nothing here is analytics. Hands on to Channel.
 */
object AnalyticsTracker {
    fun post(value: Any, tag: String) = sendEvent(value, tag)
    fun track(value: Any, tag: String) = sendEvent(value, tag)
    fun send(value: Any, tag: String) = sendEvent(value, tag)
}

fun postEvent(value: Any, tag: String) = sendEvent(value, tag)
