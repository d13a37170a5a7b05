package imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.zaldeto.jyrs.R

/**
 * One image load of the app's Glide wrapper (ImageHelper): ImageHelper fills in the fields, then [start] hands
 * the load to Glide. The field names are the ones ImageHelper sets.
 */
class ImageLoadRequest {
    /** What to load: a url string, Uri, File or resource id. */
    @JvmField var a: Any? = null
    /** The view the image is shown in. */
    @JvmField var b: ImageView? = null
    /** The view Glide loads into (ImageHelper passes the same view as [b]). */
    @JvmField var c_3: ImageView? = null
    /** Placeholder, error and fallback images. */
    @JvmField var d_3: Placeholders = Placeholders.DEFAULTS
    /** Skip the memory cache. */
    @JvmField var e = false
    /** Only take the image from the caches, never from its source. */
    @JvmField var f = false
    /** Cross-fade from the placeholder to the image. */
    @JvmField var g = true
    @JvmField var h: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    @JvmField var i: Priority = Priority.NORMAL
    /** Size multiplier of a thumbnail loaded first (0 = none). */
    @JvmField var j = 0.0f
    /** A thumbnail model loaded first (null = none). */
    @JvmField var k: Any? = null
    /** Crop to a circle. */
    @JvmField var l = false
    /** Centre-crop. */
    @JvmField var m_2 = false
    /** Fit-centre. */
    @JvmField var n = false
    /** Centre-inside. */
    @JvmField var o = false
    /** Signature key: a new key loads the image again instead of the cached one (null = none). */
    @JvmField var p: Any? = null
    /** Width and height to load at (0 = the view's size). */
    @JvmField var q = 0
    @JvmField var r = 0
    /** Blur, with radius [t] and sampling [u]: Glide 4 has no blur transformation, so a request for it is logged. */
    @JvmField var s = false
    @JvmField var t = 25
    @JvmField var u = 4
    /** Round the corners ([x]) by [w] pixels (callers pass sizes already converted from dp). */
    @JvmField var v = false
    @JvmField var w = 0
    @JvmField var x: CornerType = CornerType.ALL
    /** Further bitmap transformations, applied after the ones above. */
    @JvmField var y: Array<Transformation<Bitmap>> = arrayOf()
    /** An image to load when the main load fails (null = the error image). */
    @JvmField var z: Any? = null
    /** Listener settings: its listener receives the drawable once loaded. */
    @JvmField var A: ImageLoadOptions? = null

    enum class CornerType { ALL }

    /** Placeholder (a, b), error (c, d) and fallback (e, f) images, each as resource id (0 = none) or drawable. */
    class Placeholders {
        @JvmField var a = 0
        @JvmField var b: Drawable? = null
        @JvmField var c = 0
        @JvmField var d: Drawable? = null
        @JvmField var e = 0
        @JvmField var f: Drawable? = null

        companion object {
            /** The app's grey image while loading and on failure. */
            @JvmField
            val DEFAULTS = Placeholders().apply {
                a = R.mipmap.image_default
                c = R.mipmap.image_default
            }

            @JvmStatic
            fun copy(from: Placeholders) = Placeholders().also {
                it.a = from.a; it.b = from.b; it.c = from.c; it.d = from.d; it.e = from.e; it.f = from.f
            }
        }
    }

    fun start() {
        val view = c_3 ?: b ?: return
        var request = Glide.with(view).load(a)
        val holders = d_3
        request = if (holders.b != null) request.placeholder(holders.b) else request.placeholder(holders.a)
        request = if (holders.d != null) request.error(holders.d) else request.error(holders.c)
        request = if (holders.f != null) request.fallback(holders.f) else request.fallback(holders.e)
        request = request.skipMemoryCache(e).onlyRetrieveFromCache(f).diskCacheStrategy(h).priority(i)
        if (g) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (k != null) request = request.thumbnail(Glide.with(view).load(k))
        else if (j > 0f) request = request.thumbnail(Glide.with(view).load(a).sizeMultiplier(j))
        if (p != null) request = request.signature(ObjectKey(p!!))
        if (q > 0 && r > 0) request = request.override(q, r)
        if (z != null) request = request.error(Glide.with(view).load(z))
        if (s) android.util.Log.w("ImageLoadRequest", "blur (radius $t, sampling $u) is not available")
        val transforms = ArrayList<Transformation<Bitmap>>()
        when {
            l -> transforms.add(CircleCrop())
            m_2 -> transforms.add(CenterCrop())
            n -> transforms.add(FitCenter())
            o -> transforms.add(CenterInside())
        }
        if (v && w > 0) {
            if (transforms.isEmpty()) transforms.add(CenterCrop())
            transforms.add(RoundedCorners(w))
        }
        transforms.addAll(y)
        if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
        val listener = A?.listener
        if (listener != null) {
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    listener(resource)
                    return false
                }
            })
        }
        request.into(view)
    }
}
