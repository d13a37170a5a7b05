// Stands in for RxHttp's rxhttp.wrapper.cache.CacheMode and its cache: a response store in the
// directory given to RxHttpPlugins.setCache, one file per request (method and url).
package rxhttp.wrapper.cache

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import java.io.File
import java.io.IOException

enum class CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Cache only: a missing or expired entry fails the request. */
    ONLY_CACHE,

    /** Network only; a successful response is stored. */
    NETWORK_SUCCESS_WRITE_CACHE,
}

/** Applies [mode] to each request; entries older than [validTime] ms are not read. */
internal class CacheInterceptor(
    private val mode: CacheMode,
    private val validTime: Long,
    private val directory: File,
    private val maxSize: Long,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val file = File(directory, (request.method + " " + request.url).encodeUtf8().md5().hex())
        if (mode == CacheMode.ONLY_CACHE) {
            return read(file, request) ?: throw IOException("No valid cache for ${request.url}")
        }
        val response = chain.proceed(request)
        if (mode != CacheMode.NETWORK_SUCCESS_WRITE_CACHE || !response.isSuccessful) return response
        val body = response.body ?: return response
        val type = body.contentType()
        val bytes = body.bytes()
        write(file, type?.toString().orEmpty(), bytes)
        return response.newBuilder().body(bytes.toResponseBody(type)).build()
    }

    private fun read(file: File, request: Request): Response? {
        if (!file.isFile || System.currentTimeMillis() - file.lastModified() > validTime) return null
        val content = file.readBytes()
        val newline = content.indexOf('\n'.code.toByte())
        if (newline < 0) return null
        val type = String(content, 0, newline, Charsets.UTF_8).toMediaTypeOrNull()
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(content.copyOfRange(newline + 1, content.size).toResponseBody(type))
            .build()
    }

    /** The first line holds the content type; the oldest entries go once the directory exceeds maxSize. */
    private fun write(file: File, type: String, bytes: ByteArray) {
        directory.mkdirs()
        file.writeBytes((type + "\n").toByteArray(Charsets.UTF_8) + bytes)
        val entries = directory.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = entries.sumOf { it.length() }
        for (entry in entries) {
            if (total <= maxSize) break
            total -= entry.length()
            entry.delete()
        }
    }
}
