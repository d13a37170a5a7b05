// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.huawei) HuaWeiRegister: the Huawei vendor push channel, which cannot be reached here;
// registering does nothing and reports false (channel not registered).
package com.alibaba.sdk.android.push.huawei;

public class HuaWeiRegister {
    public static boolean register(android.app.Application application) {
        return false;
    }
}
