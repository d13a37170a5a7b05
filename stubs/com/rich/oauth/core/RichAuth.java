// Stand-in for the one-click login SDK (com.rich.oauth.core) RichAuth: carrier one-click sign-in. It is not
// available here (no carrier network, no SDK service): init reports failure, pre-login fails, the operator is
// unknown (null) and login yields no token, so the app falls back to its own phone login.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String NOT_AVAILABLE = "one-click login is not available";
    private static final RichAuth INSTANCE = new RichAuth();

    /** Whether a pre-login has succeeded: never here. */
    public boolean m;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitCallback callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFailure(NOT_AVAILABLE);
            }
        });
    }

    /** Turns the SDK's logging on or off; the stand-in logs nothing. */
    public void setDebugMode(boolean debugMode) {
    }

    public void preLogin(Activity activity, final PreLoginCallback callback) {
        m = false;
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onPreLoginFailure(NOT_AVAILABLE);
            }
        });
    }

    public void login(Activity activity, final TokenCallback callback, UIConfigBuild config) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onTokenFailureResult(NOT_AVAILABLE);
            }
        });
    }

    /** The carrier: "1" China Mobile, "2" China Unicom, "3" China Telecom; null when unknown, as here. */
    public String getOperatorType(Context context) {
        return null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Closes the auth page; none is ever open. */
    public void closeOauthPage() {
    }
}
