// Stand-in for Huawei SecureSSL's log helper (com.huawei.secure.android.common.ssl.util), under the minified name
// e_2 the app calls (the library is not served, so its real name is unknown): writes to android.util.Log.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public class e_2 {
    public static void a(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
