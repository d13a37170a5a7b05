package com.zaldeto.jyrs.common.net.parser

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.GsonUtil
import java.lang.reflect.Type

/**
 * Reads the server's envelope {code, msg, data}. Code 0 gives data read as the requested type;
 * any other code throws ParseException with that code (as text) and msg, e.g. "15001" when the
 * user is not logged in. A null data is answered with msg for a String request (the callers show
 * or ignore it) and is an error for any other type.
 */
@Parser(name = "Response")
open class ResponseParser<T>(type: Type) : TypeParser<T>(type) {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val text = response.body?.string().orEmpty()
        val envelope: JsonObject = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: RuntimeException) {
            // No envelope: an HTTP error page or a broken body.
            throw ParseException(response.code.toString(), response.message.ifEmpty { "Unreadable response" }, response)
        }
        val code = envelope.value("code")?.asString ?: response.code.toString()
        val msg = envelope.value("msg")?.asString
        if (code != "0") throw ParseException(code, msg, response)
        val data = envelope.value("data")
        val type = types[0]
        return when {
            data == null && type == String::class.java -> msg.orEmpty() as T
            data == null -> throw ParseException(code, msg ?: "No data", response)
            type == String::class.java && !data.isJsonPrimitive -> data.toString() as T
            else -> GsonUtil.fromJson(data, type)
        }
    }

    private fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
}
