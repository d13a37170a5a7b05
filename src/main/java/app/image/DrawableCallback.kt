/*
 * Glide listener that passes each loaded drawable to the listener of owner.holder, when both are
 * non-null.
 */
package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableCallback(
    val owner: ImageTarget,
    val model: Any?
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, loadModel: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        owner.holder?.listener?.invoke(resource)
        // Returning false lets Glide still deliver the drawable to its target as usual.
        return false
    }

    override fun onLoadFailed(error: GlideException?, loadModel: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        owner.holder
        // Returning false leaves Glide's normal failure handling on the target in place.
        return false
    }
}
