package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils as Keyboard

/** The soft keyboard, for every caller under the names KeyboardUtils, KeyboardHelper, KeyboardUtil and SoftInputHelper; hands on to utilcode. */
object KeyboardUtils {
    /** Told the keyboard's height whenever it changes (0 when it hides). */
    interface KeyboardListener {
        fun onKeyboardVisibilityChanged(keyboardHeight: Int)
    }

    fun hideKeyboard() {
        ActivityUtils.getTopActivity()?.let { Keyboard.hideSoftInput(it) }
    }

    fun hideKeyboard(activity: Activity) = Keyboard.hideSoftInput(activity)
    fun hideKeyboard(view: View) = Keyboard.hideSoftInput(view)
    fun hideKeyboard(window: Window) = Keyboard.hideSoftInput(window)
    fun hideSoftInput(activity: Activity) = Keyboard.hideSoftInput(activity)
    fun hideSoftInput(view: View) = Keyboard.hideSoftInput(view)
    fun hide(activity: Activity) = Keyboard.hideSoftInput(activity)
    fun show() = Keyboard.showSoftInput()
    fun showSoftInput() = Keyboard.showSoftInput()
    fun showSoftInput(view: View) = Keyboard.showSoftInput(view)

    fun observeKeyboard(activity: Activity, onHeight: (Int) -> Unit) =
        Keyboard.registerSoftInputChangedListener(activity) { onHeight(it) }

    fun registerSoftInputChangedListener(activity: Activity, onHeight: (Int) -> Unit) = observeKeyboard(activity, onHeight)

    fun registerKeyboardListener(activity: Activity, onChange: (Boolean, Int) -> Unit) =
        Keyboard.registerSoftInputChangedListener(activity) { onChange(it > 0, it) }

    fun register(activity: Activity, listener: KeyboardListener) =
        Keyboard.registerSoftInputChangedListener(activity) { listener.onKeyboardVisibilityChanged(it) }

    fun releaseKeyboard(window: Window) = Keyboard.unregisterSoftInputChangedListener(window)
    fun unregister(window: Window) = Keyboard.unregisterSoftInputChangedListener(window)
    fun unregisterKeyboardListener(window: Window) = Keyboard.unregisterSoftInputChangedListener(window)
    fun unregisterSoftInputChangedListener(window: Window) = Keyboard.unregisterSoftInputChangedListener(window)
}

fun Context.hideKeyboard() {
    (this as? Activity)?.let { Keyboard.hideSoftInput(it) } ?: KeyboardUtils.hideKeyboard()
}

fun Activity.hideKeyBoard() = Keyboard.hideSoftInput(this)
