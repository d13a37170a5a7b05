package com.zaldeto.jyrs.section.authentication.activity

import com.drake.channel.sendEvent

/** An app event: key names it, json carries its value. */
class MessageEventBus(val key: String, val json: String)

/** Posts app events on the Channel bus: receivers take the json under the event's key as tag. */
object EventBusUtils {
    fun postEventBus(event: MessageEventBus) {
        sendEvent(event.json, event.key)
    }
}
