/*
 * Shows an HTML string in a web view and then sizes the view to the height of the loaded content.
 * Once a page finishes, it waits briefly and reads contentHeight. If that height is still zero, it
 * reloads the page once.
 */
package com.zaldeto.jyrs.section.html

import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.databinding.FragmentHtmlBinding
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.LogUtil

class HtmlFragment  : BaseVMFragment<FragmentHtmlBinding, CourseDescriptionViewModel>() {

     override  fun isShareVM(): Boolean = true

    override fun initView() {
    }
    override fun createObserver() {

    }

    override fun initData() {
    }

    override fun initListener() {
    }


    fun loadHtml(html: String) {
        // The flag is captured by the client created in this call, so each loadHtml call allows at
        // most one zero-height reload.
        var reloaded = false
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String) {

                lifecycleScope.launch {

                    // The short pause gives the web view time to lay out before contentHeight is
                    // read.
                    delay(100)

                    // A zero height reloads the page once, which fires onPageFinished again and repeats
                    // this pass; the height below is still applied on this pass.
                    if (binding.webview?.contentHeight == 0 && !reloaded) {
                        reloaded = true
                        binding.webview?.reload()
                    }
                    LogUtil.log("加载完成高度${binding.webview?.contentHeight}")
                    var params = binding.webview.layoutParams
                    // This cast throws if the web view's parent is not a LinearLayout.
                    params = params as LinearLayout.LayoutParams
                    // The content height goes through the dp extension before it is applied. A
                    // reported height of 0 leaves the view collapsed until the reload pass runs.
                    params.height = binding.webview.contentHeight.dp
                    binding.webview.layoutParams = params


                }




                super.onPageFinished(webView, s)
            }
        }
    }
}
