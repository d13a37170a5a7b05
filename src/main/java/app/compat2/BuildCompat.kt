package app.compat2

import app.compat.ThrowableCompat

class BuildCompat : ThrowableCompat() {

    object SdkVersion {
        // SDK_INT read through reflection; null when it cannot be read or is not positive
        @JvmField
        val sdkInt: Int? = try {
            // The $ names the nested VERSION class by its binary name, as Class.forName requires.
            val unsafeCls = Class.forName("android.os.Build\$VERSION")
            val fSdkInt = unsafeCls.getField("SDK_INT")
            fSdkInt.get(null) as? Int
        } catch (e : Throwable) {
            null
        }?.takeIf { it > 0 }
    }



}
