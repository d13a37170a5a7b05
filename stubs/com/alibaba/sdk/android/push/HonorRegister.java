// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push) HonorRegister: the Honor vendor push channel, which cannot be reached here;
// registering does nothing and reports false (channel not registered).
package com.alibaba.sdk.android.push;

public class HonorRegister {
    public static boolean register(android.app.Application application) {
        return false;
    }
}
