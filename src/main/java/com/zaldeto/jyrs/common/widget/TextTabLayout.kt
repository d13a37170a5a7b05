/*
 * Replaces all its children with wrap-sized TextViews, one per item, in list order.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** Row of text tabs, one per string given to setData. */
class TextTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setData(items: List<String?>) {
        removeAllViews()
        for (item in items) {
            // A null item gives a tab with empty text.
            addView(TextView(context).apply { text = item }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
