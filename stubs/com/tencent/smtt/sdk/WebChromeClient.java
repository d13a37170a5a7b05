// Stand-in for Tencent X5/TBS (com.tencent.smtt.sdk) WebChromeClient: a system WebChromeClient whose engine callbacks
// are handed to the X5-typed methods the app overrides (progress, custom view, file chooser).
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();

        public static Uri[] parseResult(int resultCode, Intent data) {
            return android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /**
     * Engine callbacks reach the app's X5-typed overrides only when the view is this stub's
     * WebView; for any other view progress is dropped and the file chooser returns false, so no
     * chooser opens.
     */
    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (view instanceof WebView) onProgressChanged((WebView) view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, final android.webkit.WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, new IX5WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                callback.onCustomViewHidden();
            }
        });
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView,
                                     final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                     final android.webkit.WebChromeClient.FileChooserParams params) {
        if (!(webView instanceof WebView)) return false;
        return onShowFileChooser((WebView) webView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                filePathCallback.onReceiveValue(value);
            }
        }, new FileChooserParams() {
            @Override
            public String[] getAcceptTypes() {
                return params.getAcceptTypes();
            }

            @Override
            public Intent createIntent() {
                return params.createIntent();
            }
        });
    }
}
