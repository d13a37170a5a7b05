// Stands in for RxHttp's rxhttp.wrapper.coroutines.Await and CallAwait: a request whose result is
// read by suspending until OkHttp answers.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resumeWithException

interface Await<T> {
    suspend fun await(): T
}

/** Each [await] makes a new call from [callFactory] and parses its response with [parser]. */
class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>,
) : Await<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The parser runs on OkHttp's thread; the body is closed afterwards.
                    continuation.resumeWith(runCatching { response.use { parser.onParse(it) } })
                }
            })
        }
    }
}
