/*
 * Shrinks an image file for upload on the IO dispatcher. It reads the bounds, decodes at a
 * power-of-two sample size, scales the long side down to maxSide, and writes a JPEG into the app
 * cache, returning that file's path.
 */
package com.zaldeto.jyrs.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 上传前压缩图片: 长边不超过[maxSide]像素，JPEG质量[quality]，写到缓存目录
 */
class ImageCompression(private val maxSide: Int = 1280, private val quality: Int = 80) {

    /** 压缩后的文件路径；读不出图片时为null */
    suspend fun compressImage(path: String?): String? = withContext(Dispatchers.IO) {
        if (path.isNullOrEmpty()) return@withContext null
        // inJustDecodeBounds reads only the size without allocating pixels; a file that is not an
        // image leaves width and height at or below 0.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext null
        var sample = 1
        // The sample doubles while a half-size decode would still reach maxSide: with a 5000 px
        // long side and maxSide 1280, 2500 ≥ 1280 gives sample 2, then 1250 < 1280 stops, so the
        // decode is 2500 px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return@withContext null
        // Scales the remaining excess exactly, e.g. 2500 becomes 1280 with scale 0.512; images
        // already within maxSide keep their size.
        val scale = maxSide.toFloat() / maxOf(decoded.width, decoded.height)
        val bitmap = if (scale >= 1f) decoded else Bitmap.createScaledBitmap(decoded,
            maxOf(1, (decoded.width * scale).toInt()), maxOf(1, (decoded.height * scale).toInt()), true)
        // The larger decode is freed once a scaled copy exists.
        if (bitmap !== decoded) decoded.recycle()
        val out = File(Utils.getApp().cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        out.absolutePath
    }
}
