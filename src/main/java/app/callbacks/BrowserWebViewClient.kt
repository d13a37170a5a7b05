/*
 * Routes WebView navigation. The request-based overload hands each URL to an ACTION_VIEW intent
 * and stops the WebView from loading it. The string overload lets http and https URLs load inside
 * the WebView and passes other schemes to the default WebViewClient handling.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BrowserWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    // 所有链接都交给外部应用打开
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var url = request?.url.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        view?.context?.run {
            // When no installed app can handle the URL, the exception is swallowed and the WebView
            // still does not load it.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            val hitTestResult = view?.hitTestResult
            hitTestResult?.extra
            // 防止加载网页时调起系统浏览器
            false
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
