/*
 * Shows a web page in an X5 WebView, either as the content of JSHtmlActivity (URL and optional
 * title taken from the activity intent) or as an embedded fragment (URL taken from the arguments
 * set by getInstance). initView attaches the JavaScript bridge, the download handler and a chrome
 * client that swaps the page for a fullscreen landscape view and back, and initData loads the URL.
 * createObserver forwards view-model media, product-selection events and login success into the
 * page through callHandler or a reload. mCustomView and mCustomViewCallback are shared by the
 * chrome client, the back button and exitFullScreenVideo, and are set only while a fullscreen view
 * is shown.
 */
package com.zaldeto.jyrs.common.js

import com.zaldeto.jyrs.common.entity.ImageData
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEventLive
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant.INTENT_JS_PRODUCT
import com.zaldeto.jyrs.common.constant.Constant.INTENT_JS_TITLE
import com.zaldeto.jyrs.common.constant.Constant.INTENT_JS_WEB_VIEW_URL
import com.zaldeto.jyrs.common.constant.Constant.LIVE_LOGIN_SUCCESS
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.margin
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.X5WebViewScrollUtil
import com.zaldeto.jyrs.databinding.ActivityPostBinding
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import app.binding.callbacks.loadImageWithOptions
import util.JsonConverter
import util.LogUtil
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class JSHtmlFragment : BaseVMFragment<ActivityPostBinding, PostViewModel>() {

    /**
     * Non-null only while a fullscreen view sits in frameLayout; onShowCustomView checks it to
     * refuse a second fullscreen view.
     */
    private var mCustomView: View? = null
    /**
     * Kept so that every exit from fullscreen can tell the page the custom view is gone through
     * onCustomViewHidden.
     */
    private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    companion object {
        /** 标题栏返回: 销毁WebView后返回 */
        @JvmStatic
        fun onBackButtonClicked(fragment: JSHtmlFragment, view: View?) {
            // Only schedules destruction, which runs 500 ms later, so the back navigation is not
            // held up by it.
            fragment.clearWebView()
            fragment.requireActivity().onBackPressed()
        }

        /**
         * The argument is read by initializeUI only when the host activity is not JSHtmlActivity.
         */
        fun getInstance(url: String): JSHtmlFragment {
            val jsHtmlFragment = JSHtmlFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_JS_WEB_VIEW_URL, url)
            jsHtmlFragment.arguments = bundle
            return jsHtmlFragment
        }

        /** 编辑器插入图片后的回调: 返回值不处理 */
        @JvmStatic
        fun onEditorImageCallback(result: String) {
        }

        /** 编辑器插入视频后的回调: 返回值不处理 */
        @JvmStatic
        fun onEditorVideoCallback(result: String) {
        }

        /** 选择商品回传H5后的回调: 返回值不处理 */
        @JvmStatic
        fun onProductSelectCallback(result: String) {
        }
    }

    private fun clearWebViewCache() {
    }

    private fun initializeUI() {
        // Determine which URL to load based on the parent activity
        val url: String
        // When hosted by JSHtmlActivity, a null or empty title hides the title bar and any other
        // title is shown in it.
        if (requireActivity() is JSHtmlActivity) {
            clearWebViewCache()
            val activity = requireActivity()
            val title = activity.intent.getStringExtra(INTENT_JS_TITLE)
            if (title.isNullOrEmpty()) {
                binding.titleBar.gone()
            } else {
                binding.titleBar.visible()
                binding.titleBar.title.text = requireActivity().intent.getStringExtra(INTENT_JS_TITLE)
            }
            // Throws if the activity was started without the URL extra.
            url = requireActivity().intent.getStringExtra(INTENT_JS_WEB_VIEW_URL)!!
        } else {
            // Embedded case: the URL comes from the Bundle built by getInstance.
            url = arguments?.getString(INTENT_JS_WEB_VIEW_URL).toString()
        }

        // Handle URL overriding
        binding.webview.myShouldOverrideUrlLoading = { binding.titleBar.visible() }

        // Load URL
        binding.webview.loadUrl(url)
        LogUtil.log(url)
    }

     override fun createObserver() {
        mViewModel.coverImage.observe(viewLifecycleOwner) {
            // The cover image is serialised to one JSON argument for the editor's image handler,
            // and the page's reply is ignored.
            binding.webview.callHandler("editorAddImage", arrayOf<Any?>(JsonConverter.toJson(it))) { _: String -> }
        }

        mViewModel.contentImage.observe(viewLifecycleOwner) {
            // The content image goes to the editor's video handler, in the same JSON form.
            binding.webview.callHandler("editorAddVideo", arrayOf<Any?>(JsonConverter.toJson(it))) { _: String -> }
        }

        viewLifecycleOwner.receiveEventLive<String>(INTENT_JS_PRODUCT) {
            // The product string from the event is passed through as it is, not JSON-encoded.
            binding.webview.callHandler("selectProductCallback", arrayOf<Any>(it)) { _: String -> }
        }
        viewLifecycleOwner.receiveEventLive<Boolean>(LIVE_LOGIN_SUCCESS) {
            // Reloads so the page picks up the new login state.
            binding.webview.reload()
        }

    }

    /** 页面内跳转后显示标题栏 */
    fun showTitleBar() {
        binding.titleBar.visible()
    }

    /** 把上传好的图片交给H5编辑器 */
    fun addImageToEditor(image: ImageData) {
        binding.webview.callHandler("editorAddImage", arrayOf<Any?>(JsonConverter.toJson(image))) { _: String -> }
    }

    /** 把上传好的视频交给H5编辑器 */
    fun addVideoToEditor(video: ImageData) {
        binding.webview.callHandler("editorAddVideo", arrayOf<Any?>(JsonConverter.toJson(video))) { _: String -> }
    }

    /** 退出全屏视频 */
    fun exitFullScreenVideo(view: View) {
        // Undoes onShowCustomView by the same steps as the back button: drop the fullscreen view,
        // notify the page, show the WebView again and return to portrait.
        binding.frameLayout.removeAllViews()
        mCustomViewCallback?.onCustomViewHidden()
        mCustomView = null
        binding.webview.visibility = View.VISIBLE
        binding.backButton.gone()
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /** H5里的下载链接交给系统打开 */
    fun openDownloadUrl(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        try {
            // Hands the link to whatever app handles the URL; if none exists the exception is
            // swallowed. Only the URL parameter is used.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun clearWebView() {
        // The view is captured now so the delayed call does not reach through binding after the
        // view may be gone.
        val webView = binding.webview
        // NonCancellable detaches the job from lifecycleScope, so the destroy still runs if the
        // fragment's lifecycle ends within the 500 ms.
        lifecycleScope.launch(NonCancellable) {
            delay(500)
            webView.destroy()
        }
    }

    override fun initData() {
        initializeUI()
    }

    override fun initListener() {
        // Same teardown-then-back sequence as onBackButtonClicked.
        binding.titleBar.setOnBackPressListener {
            clearWebView()
            requireActivity().onBackPressed()
        }

        // The button is visible only in fullscreen, so this is the on-screen way to leave it.
        binding.backButton.onClick {
            binding.frameLayout.removeAllViews()
            mCustomViewCallback?.onCustomViewHidden()
            mCustomView = null
            binding.webview.visibility = View.VISIBLE
            binding.backButton.gone()
            activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    override fun initView() {
        val me = this
        binding.loadingView.loadImageWithOptions(
            imageRes = R.drawable.wait,
            isCrossFadeEnabled = true,

        )
        // The bridge gets the host activity, the view model and a flag: "1" when hosted by
        // MainActivity, otherwise "0".
        binding.webview.addJavascriptObject(WebViewCallbacksImpl(WeakReference(me.requireActivity() as BaseActivity<*>).get()!!, WeakReference(mViewModel).get()!!, if (requireActivity() is MainActivity) "1" else "0"), null)
        // Same handling as openDownloadUrl: external app, failure ignored.
        binding.webview.setDownloadListener { url, _, _, _, _ ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onHideCustomView() {
                super.onHideCustomView()
                // Nothing to undo when no fullscreen view was accepted.
                if (me.mCustomView == null) {
                    return
                }
                me.mCustomView?.visibility = View.GONE
                binding.frameLayout.removeView(me.mCustomView)
                me.mCustomViewCallback?.onCustomViewHidden()
                me.mCustomView = null
                binding.webview.visibility = View.VISIBLE
                binding.backButton.gone()
                me.activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden and the loading image removed; any earlier value shows
                // the bar at that progress, e.g. 40 draws it at 40.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.loadingView.gone()
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onShowCustomView(view: View, customViewCallback: IX5WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(view, customViewCallback)
                // A second request while one is showing is refused at once through its own
                // callback, and the current view stays.
                if (me.mCustomView != null) {
                    customViewCallback.onCustomViewHidden()
                    return
                }
                me.mCustomView = view
                binding.frameLayout.addView(me.mCustomView)
                me.mCustomViewCallback = customViewCallback
                binding.webview.visibility = View.GONE
                binding.backButton.visible()
                // The orientation switch goes with onConfigurationChanged, which hides the system
                // bars in landscape when the change is delivered to this fragment.
                me.activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        })
        // Only as a direct child of MainActivity does the WebView get pushed below the status bar
        // by its height.
        if(requireActivity() is MainActivity && parentFragment==null){
            binding.webview.margin(top = ImmersionBar.getStatusBarHeight(requireActivity()))
        }
        X5WebViewScrollUtil(binding.webview)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides all system bars; portrait brings them back with dark status text, except
        // under MainActivity, which keeps its own bar setup.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                ImmersionBar.with(this).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_BAR)
                    .fullScreen(false).init()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                if(requireActivity() !is MainActivity) {
                    ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true).fullScreen(false).init()
                }
            }
        }
    }
    override fun onStop() {
        super.onStop()
    }

}
