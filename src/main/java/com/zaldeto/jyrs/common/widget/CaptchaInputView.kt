package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes

/** One input row of the password/captcha screens. text is the trimmed input. */
class CaptchaInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val editText = EditText(context)

    val text: String
        get() = editText.text.toString().trim()

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The input, with the hint set to the given prompt. */
    fun getEtText(@StringRes hintRes: Int): String {
        editText.setHint(hintRes)
        return text
    }
}
