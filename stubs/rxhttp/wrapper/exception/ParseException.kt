// Stands in for RxHttp's rxhttp.wrapper.exception.ParseException: a response that arrived but
// could not be turned into a result, e.g. a business error code in the envelope.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(
    /** The server's code (as text), or the HTTP status when no envelope could be read. */
    val errorCode: String,
    message: String?,
    response: Response?,
) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()
}
