// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.register) MiPushRegister: the Xiaomi vendor push channel, which
// cannot be reached here; registering does nothing and reports false (channel not registered).
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static boolean register(Context context, String appId, String appKey) {
        return false;
    }
}
