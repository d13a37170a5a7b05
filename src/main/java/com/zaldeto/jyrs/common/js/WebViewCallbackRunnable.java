/*
 * Runnable whose run calls WebViewCallbacksImpl.tokenFailureCallback with no arguments.
 */
package com.zaldeto.jyrs.common.js;

public final class WebViewCallbackRunnable implements Runnable {
    public WebViewCallbackRunnable() {
    }

    @Override
    public final void run() {
        WebViewCallbacksImpl.tokenFailureCallback();
    }
}
