// Stand-in for WeChat OpenSDK (com.tencent.mm.opensdk.openapi) WXAPIFactory: the IWXAPI it makes behaves as
// "WeChat not installed": registerApp works, isWXAppInstalled is false, sendReq (share, sign-in, pay) returns false
// and no answer ever comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id != null ? id : appId;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "WeChat is not installed; request type " + (req == null ? "-" : req.getType())
                        + " for " + registered + " not sent");
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
