// Stand-in for Tencent X5/TBS (com.tencent.smtt.export.external.extension.interfaces) IX5WebViewClientExtension:
// X5-core callbacks for touch, scroll, audio autoplay and responses (only called with an X5 core, never here).
package com.tencent.smtt.export.external.extension.interfaces;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public interface IX5WebViewClientExtension {
    void invalidate();

    boolean onTouchEvent(MotionEvent event, View view);

    boolean onInterceptTouchEvent(MotionEvent event, View view);

    void computeScroll(View view);

    boolean dispatchTouchEvent(MotionEvent event, View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);

    void onScrollChanged(int l, int t, int oldl, int oldt, View view);

    boolean notifyAutoAudioPlay(String url, JsResult result);

    void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int errorCode);

    void onReceivedViewSource(String source);
}
