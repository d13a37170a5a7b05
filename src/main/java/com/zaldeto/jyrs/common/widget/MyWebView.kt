/*
 * X5-based DWebView set up for zoomable, wide-viewport pages with DOM storage and JavaScript
 * enabled. Both constructors call init, which installs the nested MyWebViewClient. That client
 * calls back into myShouldOverrideUrlLoading whenever a request-based URL override is checked.
 * destroy detaches the view and clears its state before handing off to the base class.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.ViewParent
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import wendu.dsbridge.DWebView

class MyWebView : DWebView {
    /**
     * Hook run on in-page navigation; it can be replaced at any time because the client reads it
     * only when called.
     */
    var myShouldOverrideUrlLoading: () -> Unit = {}

    companion object {
        /** 页面内跳转时的回调(MyWebViewClient调用) */
        @JvmStatic
        fun runInitCallback(view: MyWebView) = view.myShouldOverrideUrlLoading.invoke()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        try {
            scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY //设置滚动条的样式
            val webSettings = settings //获取WebView的WebSettings实例
            verticalScrollBarEnabled = false //是否垂直滚动条可用
            webSettings.setSupportZoom(true) //设置是否启用缩放
            webSettings.setLoadWithOverviewMode(true) //设置是否缩放至屏幕的大小
            webSettings.setUseWideViewPort(true) //设置是否适合屏幕大小
            webSettings.setDomStorageEnabled(true)
            webSettings.setSupportMultipleWindows(false)
            webSettings.setJavaScriptEnabled(true)
            // Resolves to the nested X5 MyWebViewClient, not the android.webkit one in its own
            // file. The lambda reads the field on each call, so a later assignment to
            // myShouldOverrideUrlLoading still takes effect.
            webViewClient = MyWebViewClient(context) { myShouldOverrideUrlLoading.invoke() }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun destroy() {
        try {
            val parent: ViewParent? = getParent()
            // Removes the view from its parent first, so it is out of the layout while its state
            // is cleared.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            stopLoading()
            settings?.setJavaScriptEnabled(false)
            clearFormData()
            clearSslPreferences()
            clearHistory()
            clearCache(true)
            removeAllViewsInLayout()
            removeAllViews()
            // Both clients are cleared before super.destroy; any exception along the way is
            // printed, not thrown.
            webViewClient = null
            webChromeClient = null
            super.destroy()
            Log.d("X5WebView", "destroy")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class MyWebViewClient(
        var context: Context,
        var myShouldOverrideUrlLoading: () -> Unit = {}
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
            // Runs the hook and returns false, so the WebView still loads the URL itself.
            myShouldOverrideUrlLoading.invoke()
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, str: String?): Boolean {
            if (str != null && (str.startsWith("http://") || str.startsWith("https://"))) {
                view?.hitTestResult?.extra
                return false
            }
            return super.shouldOverrideUrlLoading(view, str)
        }

    }
}
