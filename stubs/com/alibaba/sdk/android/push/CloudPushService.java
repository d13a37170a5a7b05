// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push) CloudPushService: the push channel (see
// noonesdk.PushServiceFactory for what the stand-in does).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int level);

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
