/*
 * Bridges calls from a web page into native Android actions: each @JavascriptInterface method
 * reads a JSON payload into JsData, then opens a page, screen, dialer, share menu or picker, or
 * finishes the activity. Most methods return the string "200" to the page; isApp instead returns a
 * JSON map of client data. Picker results come back through uploadImageCallback and
 * uploadVideoCallback, which hand files to the PostViewModel for upload. WebView calls these
 * methods off the main thread, so UI work is wrapped in runOnUiThread or a lifecycleScope
 * coroutine.
 */
package com.zaldeto.jyrs.common.js

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.utils.FileSizeUtils
import util.JsonConverter
import com.blankj.utilcode.util.KeyboardUtils
import util.LogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.backToTheHomePage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.GlideEngine
import com.zaldeto.jyrs.common.utils.ImageCompression
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.utils.WeChatShareHelper
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.showImageTipDialog
import com.zaldeto.jyrs.section.forum.viewmodel.PostViewModel
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the hosting activity and the view model used for uploads and auth events, plus home, which
 * isApp reports to the page as "index" (default "0").
 */
class WebViewCallbacksImpl(
    var activity: BaseActivity<*>,
    var mViewModel: PostViewModel,

    var home: String = "0"
) : WebViewCallbacks {

    private fun loginCallback() {

    }

    /**
     * Receives the picker's result and uses only the first item, so the list must hold at least
     * one entry. The coroutine runs in the activity's lifecycleScope, so it is cancelled if the
     * activity is destroyed before compression ends.
     */
    fun uploadImageCallback(list: ArrayList<LocalMedia>) {
        activity.showLoading()
        activity.lifecycleScope.launch {
            val filePath = ImageCompression().compressImage(list[0].realPath)
            // The loading indicator is closed before the upload starts, so the view model's upload
            // runs without it.
            activity.dismissLoading(false)
            // Fall back to the original file when compression yields nothing
            if (filePath == null) {
                mViewModel.uploadImage(File(list[0].realPath))
            } else {
                mViewModel.uploadImage(File(filePath))
            }
        }
    }

    companion object {
        @JvmStatic
        fun tokenFailureCallback() {

        }

        @JvmStatic
        fun setSaveSuccessConfig(config: HintDialogConfig) {
            // Fills in the title and body of the hint dialog that saveImage shows after a
            // download; it changes the passed config in place.
            config.title = "保存成功"
            config.content = "请在相册中查看"
        }
    }

    fun uploadVideoCallback(list: ArrayList<LocalMedia>) {
        // A size of 100 * 1024 * 1024 = 104,857,600 bytes or more is rejected, so a file of
        // exactly 100 MiB shows the toast and is not uploaded.
        val size = FileSizeUtils.getLength(File(list[0].realPath))
        if (size >= 100 * 1024 * 1024) {
            Toaster.show("请上传小于100M的视频")
        } else {
            mViewModel.uploadVideo(File(list[0].realPath))
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        // If no app can handle the dial intent, nothing is started and the page gets no signal.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }


    }

    /**
     * Opens the URL in a new JSHtmlActivity and returns the "200" that the bridge methods pass
     * back to JavaScript.
     */
    private fun startJsHtml(url: String, title: String = ""): String {
        JSHtmlActivity.startJSHtmlActivity(activity, url, title)
        return "200"
    }

    @JavascriptInterface
    override fun uploadImage(msg: Any): String {
        // Hides the soft keyboard first so the picker is not covered by an input the page still
        // had focused.
        KeyboardUtils.hideSoftInput(activity)
        PictureSelectionUtils.pictureSelection(activity, ::uploadImageCallback)
        return "200"
    }

    @JavascriptInterface
    override fun tokenFailure(msg: Any): String {
        // Runs on the UI thread because JavaScript bridge calls arrive on a WebView background
        // thread.
        activity.runOnUiThread { tokenFailureCallback() }
        return "200"
    }

    @JavascriptInterface
    override fun login(json: Any): String {
        activity.toLoginActivity { loginCallback() }
        return "200"
    }

    @JavascriptInterface
    override fun auth(json: Any): String {
        // Posting an empty string through the loading-change LiveData tells observers to start
        // authentication; postValue is used because this runs off the main thread.
        mViewModel.loadingChange.authentication.postValue("")
        return "200"
    }

    @JavascriptInterface
    override fun uploadVideo(msg: Any): String {
        KeyboardUtils.hideSoftInput(activity)
        PictureSelectionUtils.pictureVideoSelection(activity, ::uploadVideoCallback)
        return "200"
    }

    @JavascriptInterface
    override fun setStatusBar(json: Any): String {
        // Reads the color from the JSON payload, then applies the status bar settings on the UI
        // thread.
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        activity.runOnUiThread {
            ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(jsData.color)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init()
        }
        return "200"
    }

    @JavascriptInterface
    override fun newsApply(json: Any): String {
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_APPLY,
                HashMap()
            )
        )
    }

    @JavascriptInterface
    override fun pdfviewer(json: Any): String {
        // The raw payload is logged before parsing; the PDF address is PDF_URL followed by the
        // page's url, and the page's title becomes the screen title.
        LogUtil.log(json)
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        val params: MutableMap<String, String> = HashMap()
        JSHtmlActivity.startJSHtmlActivity(
            activity, UrlUtils.appendParametersToUrl(
                ApiCon.PDF_URL + jsData.url,
                params
            ), jsData.title
        )
        return "200"
    }

    @JavascriptInterface
    override fun newsDetail(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        // Like the other news methods, this builds a fixed endpoint plus one query value from the
        // payload (here id) and opens it in-app.
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_DETAIL,
                mapOf(Pair("id", jsData.id))
            )
        )
    }

    @JavascriptInterface
    override fun newsListVideo(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_VIDEO_LIST,
                mapOf(Pair("id", jsData.id))
            )
        )
    }

    @JavascriptInterface
    override fun newsHot(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_HOT,
                mapOf(Pair("type", jsData.type))
            )
        )
    }

    @JavascriptInterface
    override fun newsIndex(json: Any): String {
        // The only news method that opens its endpoint without adding any parameters.
        return startJsHtml(ApiCon.NEWEST)
    }

    @JavascriptInterface
    override fun newsSearch(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWEST_SEARCH,
                mapOf(Pair("searchValue", jsData.searchValue))
            )
        )
    }

    @JavascriptInterface
    override fun newsSubject(json: Any): String {
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_SUBJECT,
                HashMap()
            )
        )
    }

    @JavascriptInterface
    override fun newsSubjectDetail(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.NEWS_SUBJECT_DETAIL,
                mapOf(Pair("id", jsData.id))
            )
        )
    }

    @JavascriptInterface
    override fun newsSubscriptionDetail(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.SUBSCRIPTION_DETAIL,
                mapOf(Pair("id", jsData.id))
            )
        )
    }

    @JavascriptInterface
    override fun newsSubscriptionList(json: Any): String {
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.SUBSCRIPTION_LIST,
                HashMap()
            )
        )
    }

    @JavascriptInterface
    override fun newsSubscriptionMy(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        return startJsHtml(
            UrlUtils.appendParametersToUrl(
                ApiCon.MY_NEWEST,
                mapOf(Pair("type", jsData.type))
            )
        )
    }

    @JavascriptInterface
    override fun openLive(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        LiveDetailsActivity.Launcher.start(activity, jsData.liveId)
        return "200"
    }

    @JavascriptInterface
    override fun isApp(json: Any): String {
        // Returns JSON such as {"clientId": ..., "token": ..., "index": "0"}, so the page can tell
        // it runs inside the app and read the stored token.
        return JsonConverter.toJson(
            mapOf(
                Pair("clientId", Constant.CLIENT_ID),
                Pair("token", MMKVUtils.decodeString(Constant.AUTHORIZATION)),
                Pair("index", home)
            )
        )
    }

    @JavascriptInterface
    override fun closeWindow(json: Any): String {
        activity.finish()
        return "200"
    }

    @JavascriptInterface
    override fun jumpUrl(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        // The choice depends on openFlag: a null, empty or "0" flag opens the URL in-app, and any
        // other value, such as "1", hands it to an outside app through ACTION_VIEW.
        if (jsData.openFlag.isNullOrEmpty()) {
            startJsHtml(
                UrlUtils.appendParametersToUrl(
                    jsData.url,
                    HashMap()
                ), jsData.title ?: ""
            )
        } else if (jsData.openFlag == "0") {
            startJsHtml(
                UrlUtils.appendParametersToUrl(
                    jsData.url,
                    HashMap()
                ), jsData.title ?: ""
            )
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(jsData.url)
            }
            // If no installed app can open the URL, the exception is caught and the call still
            // returns "200".
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        return "200"
    }

    @JavascriptInterface
    override fun feedbackAdd(msg: Any): String {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        return "200"
    }

    @JavascriptInterface
    override fun share(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        // A new share helper is created on each call and shows its bottom menu for the given
        // payload.
        val weChatShareHelper = WeChatShareHelper(activity)
        weChatShareHelper.showWxBottomMenu(jsData)
        return "200"
    }

    @JavascriptInterface
    override fun postSuccess(msg: Any): String {
        activity.finish()
        return "200"
    }

    @JavascriptInterface
    override fun closeTheWindow(msg: Any): String {
        activity.finish()
        return "200"
    }

    @JavascriptInterface
    override fun phoneCall(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        dialPhoneNumber(jsData.phone)
        return "200"
    }

    @JavascriptInterface
    override fun saveImage(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        // Shows loading while the image downloads, closes it, then shows the success hint for 1000
        // ms before closing it.
        activity.lifecycleScope.launch {
            activity.showLoading("下载图片中....")
            GlideEngine.createGlideEngine().downloadImage(activity, jsData.url)
            activity.dismissLoading(false)
            // setSaveSuccessConfig is passed as a function reference to fill in the dialog's text.
            val dialog = showImageTipDialog(::setSaveSuccessConfig)
            delay(1000)
            dialog.dismiss()
        }
        return "200"
    }

    @JavascriptInterface
    override fun jumpMeeting(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        JSHtmlActivity.startJSHtmlActivity(
            activity, UrlUtils.appendParametersToUrl(
                jsData.url,
                HashMap()
            ), jsData.title ?: ""
        )
        return "200"
    }

    @JavascriptInterface
    override fun selectProduct(msg: Any): String {
        // The extra INTENT_JS_PRODUCT = 1 tells the category screen that a web page opened it.
        activity.startActivity(
            Intent(activity, ProductCategorySelectionActivity::class.java)
                .putExtra(Constant.INTENT_JS_PRODUCT, 1)
        )
        return "200"
    }

    @JavascriptInterface
    override fun toUserIndex(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        UserInformationActivity.ActivityLauncher.start(activity, jsData.id)
        return "200"
    }

    @JavascriptInterface
    override fun toNewsIndex(json: Any): String {
        // Both home jumps call the same helper and differ only in the index passed: 1 here, 2 in
        // toIndex.
        activity.backToTheHomePage(1)
        return "200"
    }

    @JavascriptInterface
    override fun toIndex(json: Any): String {
        activity.backToTheHomePage(2)
        return "200"
    }

    @JavascriptInterface
    override fun toExhibitionManufacturerDetail(json: Any): String {
        val jsData = JsonConverter.fromJson(json.toString(), JsData::class.java)
        // Passes the payload id with the EXHIBITION_MANUFACTURER_DETAIL type and an empty last
        // argument to the shared jump manager.
        JumpMange.jumpActivity(
            activity, jsData.id,
            JumpTypeEnum.EXHIBITION_MANUFACTURER_DETAIL.type, ""
        )
        return "200"
    }


}
