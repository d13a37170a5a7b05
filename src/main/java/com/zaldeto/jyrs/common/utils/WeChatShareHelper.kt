/*
 * Shares content from a BaseActivity to WeChat through the WeChat open SDK. The extension function
 * at the end posts the share parameters to the server and, on success, builds a WeChatShareHelper
 * and opens a two-item bottom menu. Picking an item runs distributeShare, which loads the returned
 * image through Glide on an IO thread. It then sends either a web-page message with a scaled
 * thumbnail or a plain image message. Every request goes through the IWXAPI that the helper
 * creates and registers when it is constructed, and the activity's loading indicator is shown and
 * dismissed around the network and image steps.
 */
package com.zaldeto.jyrs.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.zaldeto.jyrs.common.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.ext.onClick
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.binding.callbacks.ImageHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

class WeChatShareHelper(var context: BaseActivity<*>) {

    /**
     * Created and registered with the app id once per helper instance; every send method in this
     * class goes through it.
     */
    private val api: IWXAPI

    init {
        api = WXAPIFactory.createWXAPI(context, SecretKey.WX_ID, true)
        api.registerApp(SecretKey.WX_ID)
    }


    /**
     * 发送图片到微信
     *
     * @param bitmap 发送的图片
     * @param scene 分享场景
     */
    private fun sharePic(bitmap: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession): Boolean {
        // The thumbnail must be scaled before recycle below, because scaling reads the source
        // pixels; distributeShare passes a copy, so recycling it leaves the Glide-loaded bitmap
        // untouched.
        val imgObj = WXImageObject(bitmap)
        //设置缩略图
        val thumbBmp = thumbBmp(bitmap, 300, 300)
        bitmap.recycle()
        return share(imgObj, thumbBmp, scene)
    }

    private fun shareText(
        text: String,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        val textObj = WXTextObject()
        textObj.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("text")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    private fun shareImage(
        path: String, scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        val image = WXImageObject()
        // Sends the image by file path instead of by bitmap, so no thumbnail is attached.
        image.imagePath = path
        val msg = WXMediaMessage()
        msg.mediaObject = image
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("image")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    private fun shareWebPage(
        webpageUrl: String,
        title: String,
        description: String,
        bitmap: Bitmap?,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {

        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage()
        msg.mediaObject = webpage
        msg.title = title
        msg.description = description
        // The thumbnail is fitted inside 300×300 by thumbBmp; a null bitmap throws here, and
        // distributeShare turns that into a toast.
        msg.setThumbImage(thumbBmp(bitmap!!, 300, 300))
        context.dismissLoading(true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    private fun share(
        mediaObj: WXMediaMessage.IMediaObject,
        title: String?,
        bitmap: Bitmap?,
        description: String?,
        scene: Int
    ): Boolean {
        val msg = WXMediaMessage(mediaObj)
        if (title != null) {
            msg.title = title
        }
        if (description != null) msg.description = description
        if (bitmap != null) msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        // The transaction id is the current epoch milliseconds with no type prefix, unlike
        // buildTransaction.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        // Returns the SDK's result for sendReq, which sharePic passes back to its caller.
        return api.sendReq(req)
    }

    /**
     * Image-only variant: leaves the title and description unset.
     */
    private fun share(mediaObj: WXMediaMessage.IMediaObject, bitmap: Bitmap?, scene: Int): Boolean {
        return share(mediaObj, null, bitmap, null, scene)
    }

    /**
     * 压缩图片
     *
     * @param bitmap 目标图片
     * @param width  缩放的宽度
     * @param height 缩放的高度
     */
    private fun thumbBmp(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        var width = width
        var height = height
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val scaleWidth = width.toDouble() / bitmapWidth
        val scaleHeight = height.toDouble() / bitmapHeight
        // Keeps the aspect ratio by applying the smaller scale to both sides. For 1200×600:
        // scaleWidth 0.25 ≤ scaleHeight 0.5, so height becomes 150 and the result is 300×150; for
        // 600×1200 the result is 150×300.
        if (scaleWidth > scaleHeight) {
            width = (scaleHeight * bitmapWidth).toInt()
        } else {
            height = (scaleWidth * bitmapHeight).toInt()
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    fun bmpToByteArray(bitmap: Bitmap, maxSizeKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG ignores the quality value, so the first pass is lossless; only the loop below
        // switches to lossy JPEG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)

        //超过上限，就要压缩
        var options = 100
        // Tries JPEG qualities 100, 90 … 20 (nine passes) and stops at 10 without using it. The
        // integer KB division means output up to maxSizeKb·1024+1023 bytes passes. If quality 20
        // is still too large, that result is returned anyway.
        while (output.toByteArray().size / 1024 > maxSizeKb && options != 10) { //循环判断压缩后图片是否大于上限,大于继续压缩
            output.reset()//清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)//这里压缩options%，把压缩后的数据存放到output中
            options -= 10
        }
        return output.toByteArray()
    }

    /**
     * 生成单一字符串的*/
    private fun buildTransaction(type: String?): String {
        // Kotlin string concatenation gives "null" as the prefix when type is null; otherwise the
        // result is the type followed by epoch milliseconds.
        return type + System.currentTimeMillis()
    }

    fun distributeShare(
        jsData: JsData,
        dialog: BottomDialog?,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        context.lifecycleScope.launch {
            context.showLoading()
            try {
                // 在 IO 线程通过 Glide 获取 Bitmap
                val bitmap = withContext(Dispatchers.IO) {
                    // submit().get() blocks until the image is decoded, which is why it runs on
                    // Dispatchers.IO and not on the main thread.
                    Glide.with(context)
                        .asBitmap()
                        .load(jsData.img)
                        .submit()
                        .get() // 阻塞获取 Bitmap
                }

                context.dismissLoading(false)

                // 执行分享操作
                if (!jsData.url.isNullOrEmpty()) {
                    shareWebPage(jsData.url, jsData.title, jsData.content, bitmap, scene)
                } else {
                    // Falls back to ARGB_8888 when the bitmap reports no config; the copy is
                    // immutable and is the one that sharePic recycles.
                    sharePic(bitmap!!.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false), scene)
                }

                // The menu closes only after a send attempt; on failure it stays open so the user
                // can retry.
                dialog?.dismiss()
            } catch (e: Exception) {

                context.dismissLoading(false)
                // Cancellation is rethrown after the loader is dismissed, so coroutine
                // cancellation still propagates; other errors only show their message.
                if (e is CancellationException) throw e
                Toaster.show(e.message)
            }
        }
    }


    fun showWxBottomMenu(jsData: JsData) {
        // The numbers are menu types that setupMenuAdapter maps to scenes: 1 for a chat session, 2
        // for the timeline.
        val menuList = mutableListOf(
            MenuData(R.mipmap.wechat, "微信", 1),
            MenuData(R.mipmap.wechat_f, "朋友圈", 2),
        )
        BottomDialog.build()
            .setCustomView(object : OnBindView<BottomDialog>(R.layout.bottom_menu_dialog) {
                override fun onBind(dialog: BottomDialog?, v: View) {
                    val rv: RecyclerView = v.findViewById(R.id.rv)!!
                    rv.grid(2)
                    val mF_Adapter = BindingAdapter()
                    setupMenuAdapter(
                        this@WeChatShareHelper,
                        jsData,
                        dialog,
                        mF_Adapter,
                        rv
                    )
                    rv.adapter = mF_Adapter
                    mF_Adapter.models = menuList

                    val kl: View = v.findViewById(R.id.kl)
                    // The kl view closes the menu without sharing.
                    kl.onClick {
                        dialog?.dismiss()
                    }
                }

            }).show()

    }


    private fun setupMenuAdapter(
        context: WeChatShareHelper,
        jsData: JsData,
        dialog: BottomDialog?,
        mF_Adapter: BindingAdapter,
        rv: RecyclerView
    ) {
        mF_Adapter.addType<MenuData> { R.layout.bottom_menu_dialog_item }
        mF_Adapter.onBind {
            bindMenuItem(this)
        }
        mF_Adapter.onClick(R.id.item) {
            // Types other than 1 and 2 do nothing when clicked.
            when (getModel<MenuData>().type) {
                1 -> context.distributeShare(jsData, dialog)
                2 -> context.distributeShare(jsData, dialog, SendMessageToWX.Req.WXSceneTimeline)
            }
        }
    }


    private fun bindMenuItem(holder: BindingAdapter.BindingViewHolder) {
        val imageView: ImageView = holder.itemView.findViewById(R.id.icon)
        // ids holds the icon resource that is handed to ImageHelper.
        val menuItemIcon = holder.getModel<MenuData>().ids
        ImageHelper.loadImageDefault(imageView, menuItemIcon)
        holder.itemView.findViewById<TextView>(R.id.name).text =
            holder.getModel<MenuData>().name
    }

    fun testViewSnapshot(view: View): Bitmap {
        view.isDrawingCacheEnabled = true //开启view的缓存bitmap
        // Copies the cache before it is disabled on the next line, since disabling it can release
        // the cached bitmap.
        val blockViewBitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false //关闭view的bitmap缓存。

        val bitmap =
            Bitmap.createBitmap(
                blockViewBitmap.width,
                blockViewBitmap.height,
                Bitmap.Config.RGB_565
            );
        bitmap.eraseColor(Color.WHITE) //填充颜色

        val canvas = Canvas(bitmap);
        canvas.drawBitmap(blockViewBitmap, 0f, 0f, null)


        canvas.save();
        canvas.restore();
        return bitmap
    }

    private fun combineImagesVertically(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap {
        // For a 300×200 top and a 400×100 bottom the result is 400×300; the narrower image is
        // left-aligned and the rest of its band stays unpainted.
        val width = maxOf(topBitmap.width, bottomBitmap.width)
        val height = topBitmap.height + bottomBitmap.height
        val combinedBitmap = Bitmap.createBitmap(width, height, topBitmap.config)
        val canvas = Canvas(combinedBitmap)
        canvas.drawBitmap(topBitmap, 0f, 0f, null)
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.height.toFloat(), null)
        return combinedBitmap
    }
}

/** 请求分享信息并弹出微信分享菜单 */
fun BaseActivity<*>.shareWeChatLoadData(
    jumpType: Any,
    jumpTypeId: Any,
    title: String = "",
    content: String = "",
    picUrl: String = "",
) {
    // Fetches the share data first, so the menu only opens once JsData is available.
    lifecycleScope.launch {
        showLoading()
        val await = RxHttp.postJson(ApiCon.SHARE_INFO).addAll(
            mapOf(
                "jumpType" to jumpType,
                "jumpTypeId" to jumpTypeId,
                "title" to title,
                "content" to content,
                "picUrl" to picUrl,
            )
        ).toAwaitResponse<JsData>()
        val data = kotlin.runCatching {
            await.await()
        }.getOrElse {
            // On failure the loader is dismissed and the coroutine returns without showing the
            // menu.
            Toaster.show(it.message)
            dismissLoading(false)
            return@launch
        }
        dismissLoading(false)
        // A new helper is built for each call, which creates and registers the WeChat API again.
        WeChatShareHelper(this@shareWeChatLoadData).showWxBottomMenu(data)
    }
}
