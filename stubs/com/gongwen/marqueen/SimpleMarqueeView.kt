// Stands in for SimpleMarqueeView of MarqueeViewLibrary (com.gongwen:marqueelibrary, not served): a
// MarqueeView of text items.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class SimpleMarqueeView<E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MarqueeView<TextView, E>(context, attrs)
