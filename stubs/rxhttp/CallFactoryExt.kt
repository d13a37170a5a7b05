// Stands in for RxHttp's runtime extensions in package rxhttp (CallFactoryExt, AwaitTransform, and
// the 2.x toClass): turning a request into an Await, and running an Await in a coroutine scope.
package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.javaTypeOf

fun <T> CallFactory.toAwait(parser: Parser<T>): CallAwait<T> = CallAwait(this, parser)

/** The whole response body read as T (no envelope); a String T gets the body text. */
inline fun <reified T> CallFactory.toAwait(): CallAwait<T> = toAwait(SmartParser<T>(javaTypeOf<T>()))

/** The 2.x name of [toAwait]. */
inline fun <reified T> CallFactory.toClass(): CallAwait<T> = toAwait<T>()

/**
 * Starts the request at once in [scope]. It is cancelled with the scope, but its failure stays in
 * the Deferred (it does not cancel the scope).
 */
fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> {
    val supervisor = SupervisorJob(scope.coroutineContext[Job])
    // Completing the supervisor afterwards lets the scope's job finish.
    return scope.async(supervisor) { await() }.also { it.invokeOnCompletion { supervisor.complete() } }
}

/** The result, or null when the request failed. */
suspend fun <T> Deferred<T>.tryAwait(): T? = tryOrNull { await() }

/** The result, or null when the request failed. */
suspend fun <T> Await<T>.tryAwait(): T? = tryOrNull { await() }

private inline fun <T> tryOrNull(block: () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
