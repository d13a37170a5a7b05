package imageload

import com.bumptech.glide.request.RequestOptions
import com.zaldeto.jyrs.R

/**
 * Glide request options shared by image slides: the app's default image stands in while loading
 * and when the load fails.
 */
object RequestOption {
    @JvmField
    val PRESET: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.image_default)
        .error(R.mipmap.image_default)
}
