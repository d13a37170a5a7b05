package app.throttle

/**
 * State shared by the debounced click listeners: in global mode one timestamp serves every listener,
 * so a click anywhere blocks clicks everywhere for the interval. Local mode (the default) lets each
 * listener keep its own.
 */
object ClickThrottle {
    @Volatile
    @JvmStatic
    var useGlobalTimestamp: Boolean = false

    @Volatile
    @JvmStatic
    var globalLastClickTime: Long = 0
}
