/*
 * Opens PictureSelector's gallery or camera and passes what the user picks to the caller's lambda.
 * Each gallery entry point goes through gallery, which sets the Glide image engine and a maximum
 * count; every call here passes 1. Both gallery and openCamera wrap the caller's lambdas with
 * listener, so a result and a cancel arrive through one OnResultCallbackListener. Overloads
 * without an onCancel get a no-op, so a cancel there reaches nobody.
 */
package com.zaldeto.jyrs.common.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片/视频、拍照(PictureSelector)。单参数的回调只收结果；两参数的回调还收选中的个数，取消时调onCancel。
 */
object PictureSelectionUtils {

    @JvmStatic
    fun pictureSelection(context: Context, callback: (ArrayList<LocalMedia>) -> Any?) =
        gallery(context, SelectMimeType.ofImage(), 1) { list -> callback(list) }

    /**
     * Copies the picked list into an ArrayList<LocalMedia?> to fit the callback's type and adds
     * its size, so one picked image calls callback(list, 1).
     */
    @JvmStatic
    fun pictureSelection(context: Context, callback: (ArrayList<LocalMedia?>, Int) -> Any?, onCancel: () -> Any? = {}) =
        gallery(context, SelectMimeType.ofImage(), 1, onCancel) { list -> callback(ArrayList<LocalMedia?>(list), list.size) }

    /** 选一张图片(用于头像，裁剪交给上传方) */
    @JvmStatic
    fun pictureCropSelection(context: Context, callback: (ArrayList<LocalMedia>) -> Any?) =
        gallery(context, SelectMimeType.ofImage(), 1) { list -> callback(list) }

    @JvmStatic
    fun pictureVideoSelection(context: Context, callback: (ArrayList<LocalMedia>) -> Any?) =
        gallery(context, SelectMimeType.ofVideo(), 1) { list -> callback(list) }

    @JvmStatic
    fun openCamera(context: Context, callback: (ArrayList<LocalMedia?>, Int) -> Any?, onCancel: () -> Any? = {}) {
        // Sets no image engine, unlike gallery; the photo comes back through the same listener as
        // a gallery pick.
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
            .forResult(listener(onCancel) { list -> callback(ArrayList<LocalMedia?>(list), list.size) })
    }

    private fun gallery(context: Context, mime: Int, max: Int, onCancel: () -> Any? = {}, onResult: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(context).openGallery(mime)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(max)
            .forResult(listener(onCancel, onResult))
    }

    /**
     * Adapts the two lambdas to the library's listener and hands onResult the library's list
     * unchanged.
     */
    private fun listener(onCancel: () -> Any?, onResult: (ArrayList<LocalMedia>) -> Unit) =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)
            override fun onCancel() { onCancel() }
        }
}
