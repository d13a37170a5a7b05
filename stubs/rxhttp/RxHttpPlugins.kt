// Stands in for RxHttp's rxhttp.RxHttpPlugins: the app-wide OkHttpClient, debug flag, cache
// settings and the hook run on every Param before its request is built.
package rxhttp

import android.util.Log
import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.param.Param
import java.io.File

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var debug = false

    internal var cacheDirectory: File? = null
        private set
    internal var cacheMaxSize = 0L
        private set
    internal var cacheValidTime = Long.MAX_VALUE
        private set
    internal var onParamAssembly: ((Param<*>) -> Unit)? = null
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { okClient = okHttpClient }

    /** A plain client is made on first use when [init] was not called. */
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    /** [segmentPrint] and [indentJson] shape the library's log output; this stand-in logs one line per call. */
    @Suppress("UNUSED_PARAMETER")
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentJson: Int): RxHttpPlugins = apply { this.debug = debug }

    /**
     * Responses of requests with a caching [CacheMode] are kept under [directory] (in a folder of
     * their own, as old entries are deleted), up to [maxSize] bytes, read for [cacheValidTime] ms.
     */
    fun setCache(directory: File, maxSize: Long, cacheValidTime: Long): RxHttpPlugins = apply {
        cacheDirectory = File(directory, "rxhttp")
        cacheMaxSize = maxSize
        this.cacheValidTime = cacheValidTime
    }

    fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Unit): RxHttpPlugins = apply { this.onParamAssembly = onParamAssembly }

    internal fun log(message: String) {
        if (debug) Log.d("RxHttp", message)
    }
}
