/*
 * Attaches a suppressed exception to its cause, using the superclass reporter only when an Android
 * SDK level read by reflection is known and below 19.
 */
package app.compat

import app.util.exception.SuppressionReporter

open class ThrowableCompat : SuppressionReporter() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        // Throwable.addSuppressed is not available on Android before API 19
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkIntHolder {
        /**
         * This is null when the class or field is missing or the value is not a positive Int, and
         * null takes the Throwable.addSuppressed path.
         */
        val sdkInt = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            (versionClass.getField("SDK_INT").get(null) as? Int)
        }.getOrNull()?.takeIf { it > 0 }
    }
}
