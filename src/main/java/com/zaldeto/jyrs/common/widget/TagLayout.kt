/*
 * Rebuilds its children from a list of TagUiModel, adding one wrap-sized TextView per tag in list
 * order.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.section.exhibition.fragment.TagUiModel

/** Row of tag labels; a tag with overriddenBgColor gets that colour as its background. */
class TagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setupTags(tags: List<TagUiModel>?) {
        // Old tags are removed first, so each call replaces the row; a null list leaves it empty.
        removeAllViews()
        for (tag in tags.orEmpty()) {
            val tv = TextView(context)
            tv.text = tag.text
            // overriddenBgColor is resolved as a colour resource against the context.
            tag.overriddenBgColor?.let { tv.setBackgroundColor(ContextCompat.getColor(context, it)) }
            addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
