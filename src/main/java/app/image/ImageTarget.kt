package app.image

import imageloader.ImageLoadOptions

/**
 * One image load as its Glide listener sees it: [holder] carries the listener settings given for
 * the load, if any.
 */
class ImageTarget(var holder: ImageLoadOptions? = null)
