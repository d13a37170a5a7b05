/*
 * InputFilter that passes all six filter arguments unchanged to EditTextUtils.filterInput and
 * returns its result as the replacement text.
 */
package com.zaldeto.jyrs.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public final class EditTextInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return EditTextUtils.filterInput(source, start, end, dest, dstart, dend);
    }
}
