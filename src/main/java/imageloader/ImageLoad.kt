package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldeto.jyrs.R

/**
 * Loads [url] with [placeholderRes] while it loads and when it fails. [callback] fills in the
 * load's [ImageLoadOptions] before it starts; when it sets a listener, the loaded drawable goes to
 * that listener (which shows it) instead of straight into the view.
 */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    @DrawableRes placeholderRes: Int = R.mipmap.image_default,
    callback: (ImageLoadOptions) -> Unit
) {
    val options = ImageLoadOptions().also(callback)
    val listener = options.listener
    val request = Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes)
    if (listener == null) {
        request.into(this)
        return
    }
    request.into(object : CustomViewTarget<ImageView, Drawable>(this) {
        override fun onResourceLoading(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            listener(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }
    })
}
