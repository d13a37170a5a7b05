package util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils

/** Starts and finishes screens by class, over utilcode's ActivityUtils. */
object ActivityNavigator {
    @JvmStatic
    fun startActivity(cls: Class<out Activity>, extras: Bundle? = null) {
        if (extras == null) ActivityUtils.startActivity(cls) else ActivityUtils.startActivity(extras, cls)
    }

    /** Starts [cls] of package [pkg] from [context]; outside an activity it opens in a new task. */
    @JvmStatic
    fun startActivity(context: Context, extras: Bundle?, pkg: String, cls: String) {
        val intent = Intent(Intent.ACTION_VIEW).setComponent(ComponentName(pkg, cls))
        if (extras != null) intent.putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) = ActivityUtils.finishActivity(cls)

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()
}
