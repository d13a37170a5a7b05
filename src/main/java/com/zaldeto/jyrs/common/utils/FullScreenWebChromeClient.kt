/*
 * Switches a Tencent X5 WebView page into and out of full-screen video by putting the page's
 * custom view into the given frame layout. onShowCustomView stores the view and its callback,
 * hides the state layout and shows the back button. onHideCustomView undoes each of these steps
 * and notifies the stored callback. Only one custom view is held at a time.
 */
package com.zaldeto.jyrs.common.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.drake.statelayout.StateLayout
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 全屏切换
 */
class FullScreenWebChromeClient(
    var activity: Activity,
    var frameLayout: FrameLayout,
    var myWebView: WebView?,
    var backButton: ImageButton,
    var stateLayout: StateLayout
) :
    WebChromeClient() {
    /**
     * 获取视频页面
     */
    private var mCustomView: View? = null

    /**
     * 获取视频回调
     */
    private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * 隐藏视频页面
     */
    override fun onHideCustomView() {
        super.onHideCustomView()
        // A hide can arrive when nothing is being shown; returning here keeps the steps below from
        // running on a null view.
        if (mCustomView == null) {
            return
        }
        mCustomView!!.visibility = View.GONE
        frameLayout.removeView(mCustomView)
        // Tells the web engine that its custom view has been dismissed.
        mCustomViewCallback?.onCustomViewHidden()
        // Clearing the view lets the next onShowCustomView accept a new one.
        mCustomView = null
        stateLayout.visibility = View.VISIBLE
        backButton.gone()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        //newProgress:0-100
    }

    /**
     * 显示视频页面
     */
    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // A view is already on screen, so the new one is refused by reporting it hidden at once.
        if (mCustomView != null) {
            callback.onCustomViewHidden()
            return
        }
        mCustomView = view
        frameLayout.addView(view)
        mCustomViewCallback = callback
        // Hides the page container while the video fills the frame; onHideCustomView restores it
        // and hides the back button again.
        stateLayout.visibility = View.GONE
        backButton.visible()
    }

}
