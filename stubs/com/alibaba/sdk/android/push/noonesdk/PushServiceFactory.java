// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.noonesdk) PushServiceFactory: no push server is
// reached. Registration succeeds at once (onSuccess with the device id, on the main looper); the device id is a
// random id made once per install and kept in SharedPreferences. Messages reach the app only through a test's call
// to MessageReceiver.deliverMessage / deliverNotification / deliverNotificationOpened.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static volatile Context appContext;
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            if (appContext == null && context != null) appContext = context.getApplicationContext();
            final String id = getDeviceId();
            if (callback == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (id.isEmpty()) callback.onFailed("-1", "PushServiceFactory.init was not called");
                    else callback.onSuccess(id);
                }
            });
        }

        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null && appContext != null) {
                SharedPreferences prefs = appContext.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
                deviceId = prefs.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("deviceId", deviceId).apply();
                }
            }
            return deviceId == null ? "" : deviceId;
        }
    };

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
