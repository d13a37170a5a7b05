// Stands in for the classes rxhttp-compiler would generate into package rxhttp from the app's
// annotations (@DefaultDomain on ApiCon.baseUrl, @Param(methodName = "postEncryptJson"),
// @Parser(name = "Response")): BaseRxHttp, RxHttp and its Param flavours, toAwaitResponse.
// ApiCon and PostEncryptJsonParam are reached by name, as either may be kept out of the build.
package rxhttp

import com.zaldeto.jyrs.common.net.parser.ResponseParser
import okhttp3.Call
import okhttp3.OkHttpClient
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.cache.CacheInterceptor
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.javaTypeOf
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

abstract class BaseRxHttp : CallFactory {
    companion object {
        /** The envelope parser ({code, msg, data}); the result is data read as [type]. */
        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser(type)

        inline fun <reified T> BaseRxHttp.toAwaitResponse(): CallAwait<T> =
            CallAwait(this, wrapResponseParser(javaTypeOf<T>()))

        /** The whole body read as T, as the top-level [rxhttp.toAwait]. */
        inline fun <reified T> BaseRxHttp.toAwait(): CallAwait<T> = CallAwait(this, SmartParser(javaTypeOf<T>()))
    }
}

inline fun <reified T> CallFactory.toAwaitResponse(): CallAwait<T> =
    toAwait(BaseRxHttp.wrapResponseParser<T>(javaTypeOf<T>()))

/**
 * One request: [param] plus per-request timeouts and cache settings. [R] is the concrete type, so
 * every setter can be chained.
 */
open class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(val param: P) : BaseRxHttp() {
    private var connectTimeoutMillis = 0L
    private var readTimeoutMillis = 0L
    private var writeTimeoutMillis = 0L
    private var cacheMode = CacheMode.ONLY_NETWORK
    private var cacheValidTime = -1L
    private var assembled = false

    @Suppress("UNCHECKED_CAST")
    private val self: R get() = this as R

    var url: String
        get() = param.url
        set(value) {
            param.url = value
        }

    fun connectTimeout(millis: Long): R = self.also { connectTimeoutMillis = millis }

    fun readTimeout(millis: Long): R = self.also { readTimeoutMillis = millis }

    fun writeTimeout(millis: Long): R = self.also { writeTimeoutMillis = millis }

    fun add(key: String, value: Any?): R = self.also { param.add(key, value) }

    fun addAll(map: Map<out String?, *>): R = self.also { param.addAll(map) }

    fun addHeader(key: String, value: String): R = self.also { param.addHeader(key, value) }

    fun setCacheMode(mode: CacheMode): R = self.also { cacheMode = mode }

    /** How long a cached response may be read, in ms; by default the time given to RxHttpPlugins.setCache. */
    fun setCacheValidTime(millis: Long): R = self.also { cacheValidTime = millis }

    override fun newCall(): Call {
        param.url = withDefaultDomain(param.url)
        if (!assembled) {
            assembled = true
            RxHttpPlugins.onParamAssembly?.invoke(param)
        }
        val request = param.buildRequest()
        RxHttpPlugins.log("${request.method} ${request.url}")
        return client().newCall(request)
    }

    private fun client(): OkHttpClient {
        val base = RxHttpPlugins.getOkHttpClient()
        val directory = RxHttpPlugins.cacheDirectory
        if (cacheMode == CacheMode.ONLY_CACHE && directory == null) throw IOException("RxHttpPlugins.setCache was not called")
        val caching = cacheMode != CacheMode.ONLY_NETWORK && directory != null
        if (!caching && connectTimeoutMillis <= 0 && readTimeoutMillis <= 0 && writeTimeoutMillis <= 0) return base
        return base.newBuilder().apply {
            if (connectTimeoutMillis > 0) connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            if (readTimeoutMillis > 0) readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            if (writeTimeoutMillis > 0) writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            if (caching) {
                val validTime = if (cacheValidTime >= 0) cacheValidTime else RxHttpPlugins.cacheValidTime
                addInterceptor(CacheInterceptor(cacheMode, validTime, directory!!, RxHttpPlugins.cacheMaxSize))
            }
        }.build()
    }

    companion object {
        @JvmStatic
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(NoBodyParam(url, Method.GET))

        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(JsonParam(url, Method.POST))

        @JvmStatic
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, Method.POST))

        /** A JSON post whose body PostEncryptJsonParam encrypts. */
        @JvmStatic
        fun postEncryptJson(url: String): RxHttpJsonParam = RxHttpJsonParam(
            Class.forName("com.zaldeto.jyrs.common.net.parser.PostEncryptJsonParam")
                .getConstructor(String::class.java).newInstance(url) as JsonParam
        )

        /** The @DefaultDomain field, ApiCon.baseUrl, read at each request as the app may change it. */
        private fun defaultDomain(): String =
            Class.forName("com.zaldeto.jyrs.common.constant.ApiCon").getField("baseUrl").get(null) as String

        private fun withDefaultDomain(url: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            val domain = defaultDomain()
            return when {
                domain.endsWith("/") && url.startsWith("/") -> domain + url.substring(1)
                domain.endsWith("/") || url.startsWith("/") -> domain + url
                else -> "$domain/$url"
            }
        }
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    /** Adds each key-value of the JSON object [jsonObject] to the body, values kept as JSON. */
    fun addAll(jsonObject: String): RxHttpJsonParam = also {
        com.google.gson.JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (k, v) -> param.add(k, v) }
    }
}

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun addFile(key: String, file: File): RxHttpFormParam = also { param.addFile(key, file) }
}
