/*
 * Filters text input down to Han characters and the middle dot ·, dropping every other character
 * of the inserted text.
 */
package com.zaldeto.jyrs.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 只允许输入汉字(以及姓名里的间隔号·)
 */
class ChineseInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN || c == '·') kept.append(c)
        }
        // Returning null keeps the input as typed; otherwise only the kept characters are
        // inserted, e.g. pasting "中a文" inserts "中文".
        return if (kept.length == end - start) null else kept
    }
}
