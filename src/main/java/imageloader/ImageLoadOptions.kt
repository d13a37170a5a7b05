package imageloader

import android.graphics.drawable.Drawable

/**
 * Listener settings of one image load, filled in by the load's request-listener block before the
 * load starts. [listener] receives the drawable once it has loaded.
 */
class ImageLoadOptions {
    var listener: ((Drawable) -> Any?)? = null
}
