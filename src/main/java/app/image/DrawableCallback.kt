package app.image

import android.graphics.drawable.Drawable
import app.helper.ItemSetupLambda

class DrawableCallback(
    val owner: ImageTarget,
    val model: Any?
) : ItemSetupLambda<Drawable> {
    /**
     * Forwards the drawable, which may be null, only when holder and callback both exist.
     */
    override fun onResourceReady(resource: Drawable?) {
        owner.holder?.callback?.invoke(resource)
    }

    override fun onLoadFailed(error: LoadException?) {
        owner.holder
    }
}
