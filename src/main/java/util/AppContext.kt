package util

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The application, as utilcode holds it. */
object AppContext {
    @JvmStatic
    fun getApp(): Application = Utils.getApp()
}
