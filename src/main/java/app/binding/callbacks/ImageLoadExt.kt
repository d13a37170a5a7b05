package app.binding.callbacks

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zaldeto.jyrs.R

/**
 * Loads a local image resource: the same resource is the image, the placeholder and the error image, so it
 * shows whether or not the load succeeds.
 */
fun ImageView.loadImageDefault(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).placeholder(resId).error(resId).into(this)
}

/**
 * Loads [url] (or [imageRes] when no url is given). A 0 resource id means none. [clearPrevious] false keeps
 * the current picture up until the new one arrives instead of blanking the view first.
 */
fun ImageView.loadImageWithOptions(
    url: Any? = null,
    @DrawableRes placeholderRes: Int = 0,
    @DrawableRes errorRes: Int = 0,
    @DrawableRes imageRes: Int = 0,
    isCrossFadeEnabled: Boolean = true,
    clearPrevious: Boolean = true,
) {
    val model: Any? = url ?: imageRes.takeIf { it != 0 }
    var request = Glide.with(this).load(model)
    request = when {
        placeholderRes != 0 -> request.placeholder(placeholderRes)
        !clearPrevious && drawable != null -> request.placeholder(drawable)
        else -> request
    }
    if (errorRes != 0) request = request.error(errorRes)
    if (isCrossFadeEnabled) request = request.transition(DrawableTransitionOptions.withCrossFade())
    request.into(this)
}

/** Loads [url], showing [placeholderRes] while it loads and [errorRes] when it fails; the app's grey image by default. */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    @DrawableRes placeholderRes: Int = R.mipmap.image_default,
    @DrawableRes errorRes: Int = placeholderRes,
) {
    Glide.with(this).load(url).placeholder(placeholderRes).error(errorRes).into(this)
}

/** Loads [url] (a url string, Uri, File or resource id) with the app's grey image while loading and on failure. */
fun ImageView.loadImage(url: Any?) {
    Glide.with(this).load(url).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(this)
}

/** Loads a local image resource. */
fun ImageView.loadImageRes(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).into(this)
}

/** Loads [url], showing [errorResId] while it loads and when it fails. */
fun ImageView.setImageUrl(url: String?, @DrawableRes errorResId: Int = R.mipmap.image_default) =
    loadImageWithPlaceholder(url, errorResId, errorResId)

/** Loads [url] with its corners rounded by [radiusPx] pixels (none when not positive), centre-cropped. */
fun ImageView.loadRoundCornerImage(url: String?, radiusPx: Int) {
    var request = Glide.with(this).load(url).placeholder(R.mipmap.image_default).error(R.mipmap.image_default)
    request = if (radiusPx > 0) request.transform(CenterCrop(), RoundedCorners(radiusPx)) else request.transform(CenterCrop())
    request.into(this)
}
