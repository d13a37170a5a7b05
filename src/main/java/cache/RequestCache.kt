package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Listeners of image downloads by url: (done, percent, bytesRead, contentLength). CacheInterceptor
 * reports each download's progress to the listener registered under its url.
 */
object RequestCache {
    @JvmField
    val callbacks: ConcurrentHashMap<String, (Boolean, Int, Long, Long) -> Unit> = ConcurrentHashMap()
}
