// Stand-in for Tencent LiteAV (com.tencent.liteav.base.util) LiteavLog: writes to android.util.Log.
package com.tencent.liteav.base.util;

import android.util.Log;

public class LiteavLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
