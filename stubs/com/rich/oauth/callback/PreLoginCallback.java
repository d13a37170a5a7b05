// Stand-in for the one-click login SDK (com.rich.oauth.callback) PreLoginCallback: the carrier pre-login result.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String errorMsg);
}
