/*
 * Receives a bridge return value, casts it to String and hands it to
 * JSHtmlFragment.onEditorVideoCallback.
 */
package com.zaldeto.jyrs.common.js;

import wendu.dsbridge.OnReturnValue;

public final class JsFragmentHandler implements OnReturnValue {
    public JsFragmentHandler() {
    }

    @Override
    public final void onValue(Object it) {
        JSHtmlFragment.onEditorVideoCallback((String)it);
    }
}
