// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.extension.proxy) ProxyWebViewClientExtension: an
// IX5WebViewClientExtension whose methods do the default (nothing) until overridden.
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Each method here does nothing and returns false, whereas the X5 SDK's proxy forwards each call
 * to the core's own client extension.
 */
public class ProxyWebViewClientExtension implements IX5WebViewClientExtension {
    @Override
    public void invalidate() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return false;
    }

    @Override
    public void computeScroll(View view) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return false;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
    }

    @Override
    public boolean notifyAutoAudioPlay(String url, JsResult result) {
        return false;
    }

    @Override
    public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int errorCode) {
    }

    @Override
    public void onReceivedViewSource(String source) {
    }
}
