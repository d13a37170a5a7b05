/*
 * Lets a Tencent X5 WebView take part in AndroidX nested scrolling. The constructor installs a
 * CallbackClient as the WebView's callback client and, when getX5WebViewExtension returns
 * non-null, also a client extension whose view hooks forward to that same CallbackClient.
 * CallbackClient sends most hooks straight to the WebView's super_ methods and rewrites only
 * onTouchEvent and onOverScrolled. onTouchEvent reports drags to the nested scrolling parent
 * through this class's NestedScrollingChild methods, and those methods delegate to a
 * NestedScrollingChildHelper bound to the WebView.
 */
package com.zaldeto.jyrs.common.utils;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

public class X5WebViewScrollUtil implements NestedScrollingChild {
    WebView webView;
    /**
     * The one instance both hook paths share: the WebView callback client and the extension's
     * forwarding overrides.
     */
    CallbackClient mCallbackClient;
    private NestedScrollingChildHelper mChildHelper;
    /**
     * Minimum movement in pixels before a move counts as a drag; it is read once from the
     * WebView's context.
     */
    private final int touchSlop;

    public X5WebViewScrollUtil(WebView webView) {
        this.webView = webView;
        mCallbackClient = new CallbackClient();

        // Set on every construction; the extension below is attached only when the X5 extension
        // object exists.
        webView.setWebViewCallbackClient(mCallbackClient);
        if (webView.getX5WebViewExtension() != null) {
            // mWebViewClientExtension is initialized by a field initializer, which runs before
            // this constructor body, so it is already built here; it must stay initialized before
            // this line.
            webView.getX5WebViewExtension().setWebViewClientExtension(mWebViewClientExtension);
        }

        ViewConfiguration configuration = ViewConfiguration.get(webView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        // The helper is bound to the WebView, so the nested scrolling parent is looked up from the
        // WebView's view hierarchy.
        mChildHelper = new NestedScrollingChildHelper(webView);
    }

    /**
     * Each NestedScrollingChild method here delegates unchanged to mChildHelper;
     * CallbackClient.onTouchEvent calls them through the outer instance.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // NestedScrollingChildHelper starts disabled, and while it is disabled startNestedScroll
        // and the dispatch calls do nothing and return false; this class never enables it itself,
        // so a caller must.
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    /**
     * Holds per-gesture touch state: the last touch position, the running nested offset and
     * reusable arrays that the helper writes into.
     */
    public class CallbackClient implements WebViewCallbackClient {

        private int mLastMotionX;
        private int mLastMotionY;
        /**
         * Total vertical shift the parent has applied during the current gesture; it is reset on
         * ACTION_DOWN and added to every incoming event.
         */
        private int mNestedYOffset;
        /**
         * Output arrays reused across moves, where index 0 is x and index 1 is y; the helper's
         * dispatch calls fill them.
         */
        private final int[] mScrollOffset = new int[2];
        private final int[] mScrollConsumed = new int[2];

        /**
         * True when the last overscroll clamped horizontally, meaning the content reached a left
         * or right edge; onTouchEvent then lets the parent intercept.
         */
        boolean overScrollX = false;

        /**
         * Each hook that this class does not rewrite calls the matching super_ method, so the
         * WebView keeps its own handling.
         */
        @Override
        public void computeScroll(View view) {
            webView.super_computeScroll();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view) {
            return webView.super_dispatchTouchEvent(event);
        }

        @Override
        public void invalidate() {
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view) {
            return webView.super_onInterceptTouchEvent(event);
        }

        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            // Recorded after the super call so that the next move can decide whether to release
            // interception to the parent.
            overScrollX = clampedX;
        }

        @Override
        public void onScrollChanged(int left, int top, int oldLeft, int oldTop, View view) {
            webView.super_onScrollChanged(left, top, oldLeft, oldTop);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            boolean returnValue = false;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Each gesture starts with the parent blocked from intercepting and the horizontal
                // clamp flag cleared.
                webView.requestDisallowInterceptTouchEvent(true);
                overScrollX = false;

            }
            final MotionEvent trackedEvent = MotionEvent.obtain(event);
            final int actionMasked = MotionEventCompat.getActionMasked(event);
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                mNestedYOffset = 0;
            }
            // x and y are read before the offset below is applied, so the deltas are measured in
            // the event's raw coordinates.
            final int y = (int) event.getY();
            final int x = (int) event.getX();
            // Shifts the event by the offset the parent has applied so far in this gesture before
            // the WebView sees it.
            event.offsetLocation(0, mNestedYOffset);
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    mLastMotionY = y;
                    mLastMotionX = x;
                    returnValue = webView.super_onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A positive delta means the finger moved up or left; for example, a last y of
                    // 500 and a new y of 470 give deltaY 30.
                    int deltaY = mLastMotionY - y;
                    int deltaX = mLastMotionX - x;
                    // Moves no larger than touchSlop on either axis skip all nested dispatch and
                    // go straight to the WebView.
                    if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                        // The nested scroll starts only for mostly vertical moves: deltaX 5 with
                        // deltaY 40 starts it, while deltaX 40 with deltaY 5 does not.
                        if (Math.abs(deltaY) > Math.abs(deltaX)) {
                            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                        }
                        // The parent may consume part of the move first, and its consumed y is
                        // removed from deltaY; for example, a deltaY of 30 with 10 consumed leaves
                        // 20. Its window shift is added to mNestedYOffset.
                        if (dispatchNestedPreScroll(deltaX, deltaY, mScrollConsumed, mScrollOffset)) {
                            deltaY -= mScrollConsumed[1];
                            trackedEvent.offsetLocation(0, mScrollOffset[1]);
                            mNestedYOffset += mScrollOffset[1];
                        } else {
                            // When the parent takes nothing, it may intercept only if the last
                            // overscroll clamped horizontally.
                            webView.requestDisallowInterceptTouchEvent(!overScrollX);

                        }
                        int oldY = webView.getScrollY();
                        int oldX = webView.getScrollX();
                        // The last positions are adjusted by the parent's window shift, so the
                        // next delta measures finger movement rather than the WebView being moved.
                        mLastMotionY = y - mScrollOffset[1];
                        mLastMotionX = x - mScrollOffset[0];

                        // Only drags with the finger moving down offer the parent the part the
                        // WebView cannot take above its top. For example, scrollY 50 with deltaY
                        // -80 gives newScrollY 0, dyConsumed -50 and dyUnconsumed -30.
                        if (deltaY < 0) {
                            int newScrollY = Math.max(0, oldY + deltaY);
                            int dyConsumed = newScrollY - oldY;
                            int dyUnconsumed = deltaY - dyConsumed;

                            // If the parent moved the WebView, the shift is folded into the last y
                            // and the running offset, the same as in the pre-scroll case.
                            if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                                mLastMotionY -= mScrollOffset[1];
                                trackedEvent.offsetLocation(0, mScrollOffset[1]);
                                mNestedYOffset += mScrollOffset[1];
                            }

                        }
                        trackedEvent.recycle();
                    }
                    // The WebView receives every move event, including moves the parent partly
                    // consumed.
                    returnValue = webView.super_onTouchEvent(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The nested scroll ends before the WebView handles the release or cancel.
                    stopNestedScroll();
                    returnValue = webView.super_onTouchEvent(event);
                    break;
            }
            // Actions not listed in the switch, such as a second pointer going down, never reach
            // the WebView, and false is returned for them.
            return returnValue;
        }

        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

        }


    }

    /**
     * Client extension for the X5 engine. It shows its own audio prompt, passes onResponseReceived
     * to super and leaves two hooks empty. Every other override forwards to mCallbackClient, so
     * touch handling matches the callback-client path.
     */
    private IX5WebViewClientExtension mWebViewClientExtension = new ProxyWebViewClientExtension() {

        @Override
        public boolean notifyAutoAudioPlay(String callfrom, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle("提示");
            builder.setMessage("音乐自动播放提示!");
            // The confirm button calls result.confirm, and both the neutral button and a cancel of
            // the dialog call result.cancel, so each of these exits resolves result.
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            builder.setNeutralButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            builder.show();
            return true;
        }

        @Override
        public void onResponseReceived(WebResourceRequest request, WebResourceResponse response, int code) {
            super.onResponseReceived(request, response, code);

        }

        @Override
        public void onReceivedViewSource(String s) {

        }

        @Override
        public void invalidate() {
            //do nothing
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            // These view hooks run through the same CallbackClient, so a change to its touch logic
            // affects both paths.
            return mCallbackClient.onTouchEvent(event, view);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event, View view) {
            return mCallbackClient.onInterceptTouchEvent(event, view);

        }

        @Override
        public void computeScroll(View view) {
            mCallbackClient.computeScroll(view);

        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event, View view) {
            return mCallbackClient.dispatchTouchEvent(event, view);
        }


        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
            return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
        }


        @Override
        public void onScrollChanged(int left, int top, int oldLeft, int oldTop, View view) {
            mCallbackClient.onScrollChanged(left, top, oldLeft, oldTop, view);
        }


    };


}
