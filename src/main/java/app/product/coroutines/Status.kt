package app.product.coroutines

/**
 * Outcome of a request as handed to a view model's observers: SUCCESS carries the parsed data
 * (an empty string for calls whose reply is only an acknowledgement).
 */
sealed class Status<out T> {
    class SUCCESS<out T>(val data: T) : Status<T>()
}
