/*
 * Provides a Glide-backed ImageEngine for the picture selector, plus a helper that saves images to
 * the gallery. The engine methods load URLs into ImageViews at full, bounded or fixed thumbnail
 * sizes, and pause or resume Glide's requests. downloadImage fetches a bitmap on the IO dispatcher
 * and writes it as a JPEG into MediaStore. createGlideEngine hands out one lazily created
 * instance.
 */
package com.zaldeto.jyrs.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Glide加载图片: 图片选择器的ImageEngine，以及把网络图片保存到相册
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at maxWidth by maxHeight instead of the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        // Album covers are decoded as bitmaps and cropped to 180 by 180 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        // Grid cells are cropped to 200 by 200 pixels.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pauses and resumes only the requests that Glide ties to this context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /** 下载图片并保存到相册，成功时返回true */
    suspend fun downloadImage(context: Context, url: String?): Boolean = withContext(Dispatchers.IO) {
        if (url.isNullOrEmpty()) return@withContext false
        try {
            // submit().get() blocks until the image is loaded, which is why the body runs on
            // Dispatchers.IO; the application context keeps the request out of any screen's
            // lifecycle.
            val bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
            val values = ContentValues().apply {
                // The millisecond timestamp names the file, so two saves in the same millisecond
                // share a display name.
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val resolver = context.contentResolver
            // A null URI means MediaStore did not create the entry, and false is returned.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
            // use closes the stream after compressing at quality 95; a null stream returns false.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: return@withContext false
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * The private constructor plus lazy keeps a single shared engine.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
