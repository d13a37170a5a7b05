/*
 * Sends a string returned over the JS bridge to one of two JSHtmlFragment callbacks, chosen by the
 * type fixed at construction.
 */
package com.zaldeto.jyrs.common.js;

import wendu.dsbridge.OnReturnValue;

public final class JsMessageHandler implements OnReturnValue {
    public final int type;

    public JsMessageHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onValue(Object value) {
        String result = (String)value;
        // Type 0 selects the product callback, and every other type selects the editor image
        // callback.
        switch(this.type) {
            case 0:
                JSHtmlFragment.onProductSelectCallback(result);
                return;
            default:
                JSHtmlFragment.onEditorImageCallback(result);
        }
    }
}
