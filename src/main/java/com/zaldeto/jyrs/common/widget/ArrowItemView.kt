package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldeto.jyrs.R

/** Settings row: a title (the layout's app:title) on the left and a value (tvContent) before the arrow on the right. */
class ArrowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tvTitle = TextView(context)
    val tvContent = TextView(context)

    var content: CharSequence?
        get() = tvContent.text
        set(value) { tvContent.text = value }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvContent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView).apply {
            tvTitle.text = getText(R.styleable.ArrowItemView_title)
            recycle()
        }
    }
}
