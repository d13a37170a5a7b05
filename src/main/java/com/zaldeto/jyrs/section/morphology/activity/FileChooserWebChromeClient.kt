/*
 * Routes a web page's file-input request to the camera, the system file chooser or a picture
 * selector. The callback is handed to the owning activity, whose onActivityResult or
 * deliverSelectedUris answers it later. The accept types decide the route.
 */
package com.zaldeto.jyrs.section.morphology.activity

import util.LogUtil
import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class FileChooserWebChromeClient(private val activity: AnswerStateActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // 确保每次调用前，旧的 callback 被重置
        activity.filePathCallback?.onReceiveValue(null)
        // Stored on the activity so its later delivery paths can reach it.
        activity.filePathCallback = filePathCallback

        val acceptTypes = fileChooserParams.acceptTypes!!
        // Case-insensitive, and checked across the whole list, not per entry.
        val isImage = acceptTypes.any { it.equals("image/*", ignoreCase = true) }

        val isSelectCamera = acceptTypes.isNotEmpty()

        acceptTypes.forEach {
            if (isSelectCamera) {
                if (it != null) {
                    if (it.isNotBlank()) {
                        val isImageOnly = isImage
                        if (isImageOnly) {
                            PictureSelectionUtils.openCamera(activity, { arrayList, _ ->
                                activity.deliverSelectedUris(arrayList)
                            }, {
                                activity.deliverSelectedUris(null)
                            })
                        } else {
                            val intent = fileChooserParams.createIntent()

                            try {
                                activity.startActivityForResult(intent!!, activity.requestCode)
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // The stored callback is cleared and false is returned when no
                                // chooser app exists.
                                activity.filePathCallback = null
                                LogUtil.log(e.message)
                                Toast.makeText(activity, "无法打开文件选择器", Toast.LENGTH_SHORT)
                                    .show()
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        }

        // Reached when acceptTypes is empty or holds only null or blank entries.
        PictureSelectionUtils.pictureSelection(activity, { arrayList, _ ->
            activity.deliverSelectedUris(arrayList)
        }, {
            // 取消选择时回传空结果
            activity.deliverSelectedUris(null)
        })
        return true
    }

}
