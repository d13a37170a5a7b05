package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Progress listeners of image downloads, keyed by the request URL.
 * A listener gets (isComplete, percentage, bytesRead, totalBytes).
 */
object RequestCache {
    @JvmField
    val callbacks: ConcurrentHashMap<String, (Boolean, Int, Long, Long) -> Unit> = ConcurrentHashMap()

    /** Reports the bytes read so far to the listener of [url]; a finished download drops it. */
    @JvmStatic
    fun onProgress(url: String, bytesRead: Long, totalBytes: Long) {
        val listener = callbacks[url] ?: return
        val percentage = if (totalBytes > 0L) (bytesRead * 100L / totalBytes).toInt() else 0
        val isComplete = percentage >= 100
        listener(isComplete, percentage, bytesRead, totalBytes)
        if (isComplete) callbacks.remove(url)
    }
}
