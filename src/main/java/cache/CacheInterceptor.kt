package cache

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * Network interceptor of the image client: a response whose url has a listener in
 * RequestCache.callbacks reports its download progress there while Glide reads it.
 */
class CacheInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url = chain.request().url.toString()
        val listener = RequestCache.callbacks[url] ?: return response
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, listener)).build()
    }

    private class ProgressBody(
        private val body: ResponseBody,
        private val listener: (Boolean, Int, Long, Long) -> Unit,
    ) : ResponseBody() {
        private val source: BufferedSource by lazy { counting(body.source()).buffer() }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source

        private fun counting(source: Source): Source = object : ForwardingSource(source) {
            var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                val total = contentLength()
                if (n != -1L) read += n
                val done = n == -1L
                // An unknown length (-1) reports 0 until the end, then 100.
                val percent = if (done) 100 else if (total > 0) (read * 100 / total).toInt() else 0
                listener(done, percent, read, total)
                return n
            }
        }
    }

    companion object {
        private val shared by lazy { CacheInterceptor() }

        @JvmStatic
        fun getInstance(): CacheInterceptor = shared
    }
}
