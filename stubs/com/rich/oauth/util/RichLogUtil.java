// Stand-in for the one-click login SDK (com.rich.oauth.util) RichLogUtil: writes to android.util.Log.
package com.rich.oauth.util;

import android.util.Log;

public class RichLogUtil {
    public static void e(String msg) {
        Log.e("RichAuth", String.valueOf(msg));
    }
}
