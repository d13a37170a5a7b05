// Stands in for RxHttp's rxhttp.wrapper.parse: Parser, TypeParser and SmartParser (the whole body
// read as the requested type, with no envelope).
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.utils.GsonUtil
import java.io.IOException
import java.lang.reflect.Type

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** A parser for one result type, [types][0]. */
abstract class TypeParser<T>(type: Type) : Parser<T> {
    protected val types: Array<Type> = arrayOf(type)
}

class SmartParser<T>(type: Type) : TypeParser<T>(type) {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
        return if (types[0] == String::class.java) body as T else GsonUtil.fromJson(body, types[0])
    }
}
