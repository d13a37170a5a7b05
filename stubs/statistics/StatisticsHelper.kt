// Stands in for the phone maker's push-statistics service lookup (a vendor push SDK): this stand-in knows of
// no such service, so nothing is ever sent to one.
package statistics

import android.content.Context

object StatisticsHelper {
    /** Package of the device's push-statistics service: none. */
    @JvmStatic
    fun getMcsPackageName(context: Context): String = ""

    /** Intent action of that service: none. */
    @JvmStatic
    fun getMcsAction(context: Context): String = ""
}
