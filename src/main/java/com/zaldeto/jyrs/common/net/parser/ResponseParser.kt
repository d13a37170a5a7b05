package com.zaldeto.jyrs.common.net.parser

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaldeto.jyrs.common.net.ResponseException
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.GsonUtil
import java.io.IOException
import java.lang.reflect.Type

/**
 * Reads the server's envelope {code, msg, data}. Code 0 gives data read as the requested type;
 * any other code throws ResponseException with code and msg (15001: not logged in). A null data
 * is answered with msg for a String request (the callers show or ignore it) and is an error for
 * any other type. A body that is no envelope (an HTTP error page) fails as an IOException.
 */
@Parser(name = "Response")
open class ResponseParser<T>(type: Type) : TypeParser<T>(type) {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val text = response.body?.string().orEmpty()
        val envelope: JsonObject
        val code: Int
        try {
            envelope = JsonParser.parseString(text).asJsonObject
            code = envelope.value("code")!!.asInt
        } catch (e: RuntimeException) {
            throw IOException("No envelope in the response to ${response.request.url} (HTTP ${response.code})", e)
        }
        val msg = envelope.value("msg")?.asString
        if (code != 0) throw ResponseException(code, msg)
        val data = envelope.value("data")
        val type = types[0]
        return when {
            data == null && type == String::class.java -> msg.orEmpty() as T
            data == null -> throw IOException("No data in the response to ${response.request.url}: $msg")
            type == String::class.java && !data.isJsonPrimitive -> data.toString() as T
            else -> GsonUtil.fromJson(data, type)
        }
    }

    private fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
}
