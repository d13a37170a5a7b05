// Stands in for RxHttp's rxhttp.wrapper.param (Method, IHeaders, Param, NoBodyParam, JsonParam,
// FormParam): what one request carries, turned into an OkHttp Request.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.GsonUtil
import java.io.File
import java.net.URLConnection

enum class Method { GET, POST }

interface IHeaders {
    val headersBuilder: Headers.Builder

    /** A null value (Java callers and RxHttp's Java API allow one) fails the request. */
    fun addHeader(key: String, value: String?): Param<*>

    fun setHeader(key: String, value: String): Param<*>

    /** Asks for bytes from [startIndex] to [endIndex]; an [endIndex] below [startIndex] means "to the end". */
    fun setRangeHeader(startIndex: Long, endIndex: Long): Param<*>
}

abstract class Param<P : Param<P>>(
    /** Absolute, or relative to the default domain (RxHttp resolves it before the request is built). */
    var url: String,
    val method: Method,
) : IHeaders {

    override val headersBuilder: Headers.Builder = Headers.Builder()

    @Suppress("UNCHECKED_CAST")
    protected val self: P get() = this as P

    override fun addHeader(key: String, value: String?): P =
        self.also { headersBuilder.add(key, requireNotNull(value) { "Header $key has no value" }) }

    override fun setHeader(key: String, value: String): P = self.also { headersBuilder.set(key, value) }

    override fun setRangeHeader(startIndex: Long, endIndex: Long): P {
        val end = if (endIndex < startIndex) "" else endIndex.toString()
        return setHeader("Range", "bytes=$startIndex-$end")
    }

    abstract fun add(key: String, value: Any?): P

    /** Entries with a null key are skipped. */
    fun addAll(map: Map<out String?, *>): P {
        for ((key, value) in map) if (key != null) add(key, value)
        return self
    }

    open fun getHttpUrl(): HttpUrl = url.toHttpUrl()

    abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request {
        // The body is made first: a param may set headers while making it.
        val body = getRequestBody()
        return Request.Builder()
            .url(getHttpUrl())
            .method(method.name, body)
            .headers(headersBuilder.build())
            .build()
    }
}

/** Parameters go into the url's query; a null value sends the name alone. */
open class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    private val queries = mutableListOf<Pair<String, String?>>()

    override fun add(key: String, value: Any?): NoBodyParam = also { queries += key to value?.toString() }

    override fun getHttpUrl(): HttpUrl {
        val builder = super.getHttpUrl().newBuilder()
        for ((key, value) in queries) builder.addQueryParameter(key, value)
        return builder.build()
    }

    override fun getRequestBody(): RequestBody? = null
}

/** Parameters go into a JSON object body. */
open class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {
    /** Null until something is added. */
    var bodyParam: MutableMap<String, Any?>? = null
        private set

    override fun add(key: String, value: Any?): JsonParam {
        val map = bodyParam ?: LinkedHashMap<String, Any?>().also { bodyParam = it }
        map[key] = value
        return this
    }

    override fun getRequestBody(): RequestBody =
        GsonUtil.toJson(bodyParam ?: emptyMap<String, Any?>()).toRequestBody(JSON)

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** Parameters go into a form body, which becomes multipart once a file is added. */
open class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()

    /** A null value is left out. */
    override fun add(key: String, value: Any?): FormParam = also { if (value != null) fields += key to value.toString() }

    fun addFile(key: String, file: File): FormParam = also { files += key to file }

    override fun getRequestBody(): RequestBody {
        if (files.isEmpty()) {
            return FormBody.Builder().apply { for ((k, v) in fields) add(k, v) }.build()
        }
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((k, v) in fields) builder.addFormDataPart(k, v)
        for ((k, file) in files) {
            val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()
            builder.addFormDataPart(k, file.name, file.asRequestBody(type))
        }
        return builder.build()
    }
}
