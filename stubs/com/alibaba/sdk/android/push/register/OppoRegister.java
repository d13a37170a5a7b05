// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.register) OppoRegister: the Oppo vendor push channel, which
// cannot be reached here; registering does nothing and reports false (channel not registered).
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {
    public static boolean register(Context context, String appKey, String appSecret) {
        return false;
    }
}
