// Stands in for Channel's com.drake.channel event bus (not served by any registry): sendEvent delivers an event
// (with an optional tag) on the main thread to the receivers of its type that are alive, written from the app's calls.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** One event on the bus. */
class ChannelEvent(val event: Any?, val tag: String?)

@PublishedApi
internal val channelBus = MutableSharedFlow<ChannelEvent>()

@PublishedApi
internal val channelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** Sends [event] to the receivers of its type: those without tags, and those listing [tag]. */
fun sendEvent(event: Any?, tag: String? = null): Job = channelScope.launch {
    channelBus.emit(ChannelEvent(event, tag))
}

/** Whether a receiver for [tags] takes an event sent with [tag]: with no tags the type is enough, else one must match. */
@PublishedApi
internal fun matches(tags: Array<out String?>, tag: String?): Boolean =
    tags.isEmpty() || tag in tags

/** A scope on the main thread that ends when this owner's lifecycle reaches [lifeEvent] (or is destroyed). */
@PublishedApi
internal fun LifecycleOwner.receiverScope(lifeEvent: Lifecycle.Event): CoroutineScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent || event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                scope.cancel()
            }
        }
    })
    return scope
}

/** Receives every event of type [T] (and tag in [tags]) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val scope = receiverScope(lifeEvent)
    return scope.launch {
        channelBus.collect {
            if (it.event is T && matches(tags, it.tag)) launch { block(it.event as T) }
        }
    }
}

/**
 * Like [receiveEvent], but events are delivered only while the owner is at least started; the last event that
 * came while it was stopped is delivered when it starts again.
 */
inline fun <reified T> LifecycleOwner.receiveEventLive(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val owner = this
    val scope = receiverScope(lifeEvent)
    var pending: ChannelEvent? = null
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> pending?.let { e ->
                    pending = null
                    scope.launch { block(e.event as T) }
                }
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> {}
            }
        }
    })
    return scope.launch {
        channelBus.collect {
            if (it.event is T && matches(tags, it.tag)) {
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) launch { block(it.event as T) }
                else pending = it
            }
        }
    }
}
