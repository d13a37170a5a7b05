/*
 * Lets page JavaScript open native image previews: the page sends all image URLs as one
 * semicolon-joined string, then a clicked URL opens the preview at its position in that list.
 */
package com.zaldeto.jyrs.common.js

import android.app.Activity
import android.webkit.JavascriptInterface

import com.zaldeto.jyrs.common.widget.ImagePreviewActivity

class WebAppInterface(private val activity: Activity, var nikeName:String = "") {
    var json:String = ""
    @JavascriptInterface
    fun onImageClick(imageUrls: String) {
        // Bridge calls arrive off the UI thread, so both handlers hop onto it.
        activity.runOnUiThread {
            // 在 UI 线程中处理图片点击事件
            handleImageClick(imageUrls)
        }
    }

    @JavascriptInterface
    fun onImagesFetched(imageUrls: String) {
        // 在 UI 线程中执行
        activity.runOnUiThread {
            handleImagesFetched(imageUrls)
        }
    }
    private fun handleImageClick(imageUrls: String) {
        // Clicks before any URLs are fetched are ignored, and a clicked URL not in the list gives
        // index -1.
        if (json.isNotEmpty()) {
            val urls = json.split(";") as MutableList<String>
            val index = urls.indexOfFirst { it == imageUrls }
            ImagePreviewActivity.start(activity, urls, index)
        }
    }

    private fun handleImagesFetched(imageUrls: String) {
        json = imageUrls
    }
}
