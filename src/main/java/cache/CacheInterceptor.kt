/*
 * Each response body is swapped for a wrapper whose source counts bytes as they are read and
 * reports the running total and content length to RequestCache.onProgress. The interceptor holds
 * no state, and one lazily built instance is shared.
 */
package cache

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Network interceptor of the image client: wraps each response body so that reading it reports
 * the download progress of its URL to [RequestCache].
 */
class CacheInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A response with no body passes through unchanged, so no progress is reported for it.
        val body = response.body ?: return response
        return response.newBuilder()
            .body(ProgressBody(request.url.toString(), body))
            .build()
    }

    private class ProgressBody(
        private val url: String,
        private val delegate: ResponseBody
    ) : ResponseBody() {
        /**
         * The source is built on the first source() call and then reused, so all reads share one
         * counter.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(delegate.source()) {
                private var totalRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    val total = contentLength()
                    // At end of stream the total is set to the content length, so the listener
                    // sees 100% (2048 of 2048). If the length is unknown (-1), the percentage
                    // stays 0 and the listener is never dropped.
                    if (read == -1L) {
                        totalRead = total
                    } else {
                        totalRead += read
                    }
                    RequestCache.onProgress(url, totalRead, total)
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun source(): BufferedSource = source
    }

    companion object {
        private val shared: CacheInterceptor by lazy { CacheInterceptor() }

        @JvmStatic
        fun getInstance(): CacheInterceptor = shared
    }
}
