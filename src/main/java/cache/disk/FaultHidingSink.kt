package cache.disk

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

/**
 * A [ForwardingSink] which suppresses all future writes when the delegate throws an [IOException].
 * It reports only the first exception through the [onError] callback.
 */
class FaultHidingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit
) : ForwardingSink(delegate) {

    private var hasErrors: Boolean = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            // Bytes are still consumed after a failure, so callers see the write as done.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // The flag is set before the callback, so only the first IOException is reported.
            hasErrors = true
            onError(e)
        }
    }

    override fun flush() {
        if (hasErrors) return

        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onError(e)
        }
    }

    override fun close() {
        // After any failure the delegate is never closed from here.
        if (hasErrors) return

        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onError(e)
        }
    }
}
