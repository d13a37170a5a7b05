package com.zaldeto.jyrs.common.js;

import wendu.dsbridge.b_2;

/**
 * Bridge callback. The value is cast to String, so a value of any other type throws
 * ClassCastException.
 */
public final class JsFragmentHandler implements b_2 {
    public JsFragmentHandler() {
    }

    @Override
    public final void a(Object it) {
        JSHtmlFragment.onEditorVideoCallback((String)it);
    }
}
