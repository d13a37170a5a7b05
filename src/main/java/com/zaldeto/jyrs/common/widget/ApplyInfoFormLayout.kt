/*
 * Builds its four fields in code and stacks them vertically at full width. Each getter reads its
 * field's text when it is called, so no value is cached and a getter always reflects the latest
 * typing.
 */
package com.zaldeto.jyrs.common.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** Sign-up form of a project detail: company, job, name and phone, each read as trimmed text. */
class ApplyInfoFormLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val etCompany = EditText(context)
    private val etJob = EditText(context)
    private val etUserName = EditText(context)
    /**
     * Only the phone field gets a phone keyboard; the others keep the default input type.
     */
    private val etLoginPhone = EditText(context).apply { inputType = InputType.TYPE_CLASS_PHONE }

    /**
     * Whitespace-only input reads as an empty string; for example, "  Acme " gives "Acme".
     */
    val company: String get() = etCompany.text.toString().trim()
    val job: String get() = etJob.text.toString().trim()
    val userName: String get() = etUserName.text.toString().trim()
    val loginPhone: String get() = etLoginPhone.text.toString().trim()

    init {
        orientation = VERTICAL
        // Added in the order company, job, name, phone, which is the order shown from top to
        // bottom.
        for (et in listOf(etCompany, etJob, etUserName, etLoginPhone)) {
            addView(et, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
