package app.util.exception

import app.compat2.BuildCompat

/**
 * 持有共享的 BuildCompat 实例
 */
object SharedInstanceHolder {
    /**
     * Created on first access to the object and shared by every caller.
     */
    val instance = BuildCompat()
}
