/*
 * An android.webkit WebViewClient that runs a caller-supplied callback after the framework's own
 * onPageFinished handling. Its page-start and error overrides only call the base class. It is a
 * separate class from the X5 client nested in MyWebView.
 */
package com.zaldeto.jyrs.common.widget

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient(var onPageFinished: () -> Unit) : WebViewClient() {
    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        onPageFinished.invoke()
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, str, bitmap)
    }

    override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
    }
}
