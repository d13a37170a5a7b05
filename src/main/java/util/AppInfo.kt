package util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.AppUtils

/** This app's name and version, and whether another package is installed (and its version code). */
object AppInfo {
    @JvmStatic
    fun getAppName(): String = AppUtils.getAppName()

    @JvmStatic
    fun getVersionName(): String = AppUtils.getAppVersionName()

    @JvmStatic
    fun versionCode(): Int = AppUtils.getAppVersionCode()

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean =
        !packageName.isNullOrEmpty() && try {
            context.packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The installed package's version code, or 0 when it is not installed. */
    @JvmStatic
    fun getAppVersionCode(context: Context, packageName: String?): Int = try {
        val info = context.packageManager.getPackageInfo(packageName ?: return 0, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
