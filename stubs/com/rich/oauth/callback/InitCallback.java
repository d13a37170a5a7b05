// Stand-in for the one-click login SDK (com.rich.oauth.callback) InitCallback: the result of RichAuth.init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String errorMsg);
}
