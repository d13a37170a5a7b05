// Stands in for GlideZoomImageView (io.github.panpf.zoomimage:zoomimage-view-glide, not served): the app uses
// it as a plain image view that Glide loads into.
package com.github.panpf.zoomimage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class GlideZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
