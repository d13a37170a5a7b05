// Stands in for Toaster's com.hjq.toast.Toaster (not served by any registry): one toast at a time over
// android.widget.Toast, shown on the main thread from any thread.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {

    private var application: Application? = null
    private var toast: Toast? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(@StringRes id: Int) = show(text(id), Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(any: Any?) = show(any?.toString(), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(@StringRes id: Int) = show(text(id), Toast.LENGTH_SHORT)


    private fun text(id: Int): CharSequence = try {
        app().getText(id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        id.toString()
    }

    private fun app(): Application = application ?: throw IllegalStateException("Toaster.init(application) was not called")

    /** Shows [text] (nothing when empty), replacing the toast shown before. */
    private fun show(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val app = app()
        val action = Runnable {
            toast?.cancel()
            toast = Toast.makeText(app, text, duration).also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else handler.post(action)
    }
}
