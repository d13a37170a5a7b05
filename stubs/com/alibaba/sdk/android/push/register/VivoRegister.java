// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.register) VivoRegister: the Vivo vendor push channel, which cannot be reached here;
// registering does nothing and reports false (channel not registered).
package com.alibaba.sdk.android.push.register;

public class VivoRegister {
    public static boolean register(android.content.Context context) {
        return false;
    }
}
